/*
 * Binds ShopInfoActivity's view fields to the layout's views by id and clears them on unbind. The
 * constructor looks up each view and assigns it directly to the activity's package-visible field.
 * unbind nulls the same fields, so the activity no longer holds the views once the binding is
 * released.
 */
package com.selritra.yyhj.module.shopmanage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;

public class ShopInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that is already released.
   */
  private ShopInfoActivity target;

  @UiThread
  public ShopInfoActivity_ViewBinding(ShopInfoActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopInfoActivity_ViewBinding(ShopInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, quoting the field description, when the id is
    // missing from the layout or the view is of another type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_logo = Utils.findRequiredViewAsType(source, R.id.rl_logo, "field 'rl_logo'", RelativeLayout.class);
    target.iv_shop_info_logo = Utils.findRequiredViewAsType(source, R.id.iv_shop_info_logo, "field 'iv_shop_info_logo'", ImageView.class);
    target.tv_shop_status = Utils.findRequiredViewAsType(source, R.id.tv_shop_status, "field 'tv_shop_status'", TextView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_shop_introduction = Utils.findRequiredViewAsType(source, R.id.tv_shop_introduction, "field 'tv_shop_introduction'", TextView.class);
    target.tv_shop_url = Utils.findRequiredViewAsType(source, R.id.tv_shop_url, "field 'tv_shop_url'", TextView.class);
    target.tv_shop_operator = Utils.findRequiredViewAsType(source, R.id.tv_shop_operator, "field 'tv_shop_operator'", TextView.class);
    target.tv_shop_phone_number = Utils.findRequiredViewAsType(source, R.id.tv_shop_phone_number, "field 'tv_shop_phone_number'", TextView.class);
    target.tv_shop_qq = Utils.findRequiredViewAsType(source, R.id.tv_shop_qq, "field 'tv_shop_qq'", TextView.class);
    target.tv_weichat_number = Utils.findRequiredViewAsType(source, R.id.tv_weichat_number, "field 'tv_weichat_number'", TextView.class);
    // mailbox is bound to the tv_mailbox id, the only field here whose name differs from its id.
    target.mailbox = Utils.findRequiredViewAsType(source, R.id.tv_mailbox, "field 'mailbox'", TextView.class);
    target.rl_stutas = Utils.findRequiredViewAsType(source, R.id.rl_stutas, "field 'rl_stutas'", RelativeLayout.class);
    target.rl_name = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rl_name'", RelativeLayout.class);
    target.rl_indstrudion = Utils.findRequiredViewAsType(source, R.id.rl_indstrudion, "field 'rl_indstrudion'", RelativeLayout.class);
    target.rl_link = Utils.findRequiredViewAsType(source, R.id.rl_link, "field 'rl_link'", RelativeLayout.class);
    target.rl_operator = Utils.findRequiredViewAsType(source, R.id.rl_operator, "field 'rl_operator'", RelativeLayout.class);
    target.rl_phone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rl_phone'", RelativeLayout.class);
    target.rl_qq = Utils.findRequiredViewAsType(source, R.id.rl_qq, "field 'rl_qq'", RelativeLayout.class);
    target.rl_weixi = Utils.findRequiredViewAsType(source, R.id.rl_weixi, "field 'rl_weixi'", RelativeLayout.class);
    target.rl_email = Utils.findRequiredViewAsType(source, R.id.rl_email, "field 'rl_email'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInfoActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its target first; the local copy is used to null the fields below.
    this.target = null;

    // Every field set in the constructor is nulled here, one for one, so a field added to one list
    // must be added to the other.
    target.iv_back = null;
    target.tv_title = null;
    target.rl_logo = null;
    target.iv_shop_info_logo = null;
    target.tv_shop_status = null;
    target.tv_shop_name = null;
    target.tv_shop_introduction = null;
    target.tv_shop_url = null;
    target.tv_shop_operator = null;
    target.tv_shop_phone_number = null;
    target.tv_shop_qq = null;
    target.tv_weichat_number = null;
    target.mailbox = null;
    target.rl_stutas = null;
    target.rl_name = null;
    target.rl_indstrudion = null;
    target.rl_link = null;
    target.rl_operator = null;
    target.rl_phone = null;
    target.rl_qq = null;
    target.rl_weixi = null;
    target.rl_email = null;
  }
}
