/*
 * Binds the four @BindView fields of PhoneSettingActivity by looking up their ids under a root
 * view and casting each view to its field's type, then clears them in unbind(). The ids and types
 * here must stay in step with the field declarations in that activity.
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

public class PhoneSettingActivity_ViewBinding implements Unbinder {
  private PhoneSettingActivity target;

  @UiThread
  public PhoneSettingActivity_ViewBinding(PhoneSettingActivity target) {
    // Searches from the window's decor view, so the whole window hierarchy is in scope.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneSettingActivity_ViewBinding(PhoneSettingActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_reset_code = Utils.findRequiredViewAsType(source, R.id.et_reset_code, "field 'et_reset_code'", EditText.class);
    target.tv_phone_setting_sumbit = Utils.findRequiredViewAsType(source, R.id.tv_phone_setting_sumbit, "field 'tv_phone_setting_sumbit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneSettingActivity target = this.target;
    // A second unbind() throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.et_reset_code = null;
    target.tv_phone_setting_sumbit = null;
  }
}
