/*
 * Binds ShopIntroductionActivity's five view fields to the layout by id and clears them on unbind;
 * the constructor and unbind must list the same fields.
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

public class ShopIntroductionActivity_ViewBinding implements Unbinder {
  private ShopIntroductionActivity target;

  @UiThread
  public ShopIntroductionActivity_ViewBinding(ShopIntroductionActivity target) {
    // Takes the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopIntroductionActivity_ViewBinding(ShopIntroductionActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, quoting the field description, if the id is
    // missing or the view is of another type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.id_editor_detail = Utils.findRequiredViewAsType(source, R.id.id_editor_detail, "field 'id_editor_detail'", EditText.class);
    target.id_editor_detail_font_count = Utils.findRequiredViewAsType(source, R.id.id_editor_detail_font_count, "field 'id_editor_detail_font_count'", TextView.class);
    target.tv_shop_sumbit = Utils.findRequiredViewAsType(source, R.id.tv_shop_sumbit, "field 'tv_shop_sumbit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopIntroductionActivity target = this.target;
    // A second unbind throws; the target is dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.id_editor_detail = null;
    target.id_editor_detail_font_count = null;
    target.tv_shop_sumbit = null;
  }
}
