/*
 * Connects CommonOrderSettingActivity's six view fields to the views with matching ids and clears
 * them later. The one-argument constructor searches the window's decor view; the two-argument one
 * searches any given root. Both fail through findRequiredViewAsType when a view is missing or of
 * the wrong type. unbind nulls each field and the stored target.
 */
package com.selritra.yyhj.module.shopmanage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;

public class CommonOrderSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set while bound; null after unbind, which marks the binding as released.
   */
  private CommonOrderSettingActivity target;

  @UiThread
  public CommonOrderSettingActivity_ViewBinding(CommonOrderSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonOrderSettingActivity_ViewBinding(CommonOrderSettingActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_choice_day = Utils.findRequiredViewAsType(source, R.id.et_choice_day, "field 'et_choice_day'", EditText.class);
    target.tv_dec_one = Utils.findRequiredViewAsType(source, R.id.tv_dec_one, "field 'tv_dec_one'", TextView.class);
    target.tv_dec_two = Utils.findRequiredViewAsType(source, R.id.tv_dec_two, "field 'tv_dec_two'", TextView.class);
    target.tv_common_order_sumbit = Utils.findRequiredViewAsType(source, R.id.tv_common_order_sumbit, "field 'tv_common_order_sumbit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonOrderSettingActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.et_choice_day = null;
    target.tv_dec_one = null;
    target.tv_dec_two = null;
    target.tv_common_order_sumbit = null;
  }
}
