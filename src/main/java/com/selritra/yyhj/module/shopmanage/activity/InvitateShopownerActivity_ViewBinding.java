/*
 * ButterKnife binding for InvitateShopownerActivity. It finds each annotated view by id under a
 * root view and assigns it to the activity's field of the same name. unbind() clears those fields.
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

public class InvitateShopownerActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind(); a later unbind() sees null and
   * throws.
   */
  private InvitateShopownerActivity target;

  @UiThread
  public InvitateShopownerActivity_ViewBinding(InvitateShopownerActivity target) {
    // Convenience constructor that searches the activity's whole window by using its decor view as
    // the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitateShopownerActivity_ViewBinding(InvitateShopownerActivity target, View source) {
    this.target = target;

    // A missing id or an unexpected view class makes findRequiredViewAsType throw here. That means
    // layout mismatches surface when the activity binds rather than at the first click.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_invitation_shopowner_link = Utils.findRequiredViewAsType(source, R.id.iv_invitation_shopowner_link, "field 'iv_invitation_shopowner_link'", ImageView.class);
    target.tv_invitation_shopowner_iamge = Utils.findRequiredViewAsType(source, R.id.tv_invitation_shopowner_iamge, "field 'tv_invitation_shopowner_iamge'", TextView.class);
    target.tv_invitation_shopowner_link = Utils.findRequiredViewAsType(source, R.id.tv_invitation_shopowner_link, "field 'tv_invitation_shopowner_link'", TextView.class);
    target.et_invitation_shopowner_slogan = Utils.findRequiredViewAsType(source, R.id.et_invitation_shopowner_slogan, "field 'et_invitation_shopowner_slogan'", EditText.class);
    target.tv_copy_invitation_shopowner_link = Utils.findRequiredViewAsType(source, R.id.tv_copy_invitation_shopowner_link, "field 'tv_copy_invitation_shopowner_link'", TextView.class);
    target.tv_invitation_shopowner_shop = Utils.findRequiredViewAsType(source, R.id.tv_invitation_shopowner_shop, "field 'tv_invitation_shopowner_shop'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitateShopownerActivity target = this.target;
    // Guards against double unbinding; the exception message says the bindings are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field bound above is set back to null, so the activity no longer holds the views,
    // including the QR ImageView and the slogan EditText.
    target.iv_back = null;
    target.tv_title = null;
    target.iv_invitation_shopowner_link = null;
    target.tv_invitation_shopowner_iamge = null;
    target.tv_invitation_shopowner_link = null;
    target.et_invitation_shopowner_slogan = null;
    target.tv_copy_invitation_shopowner_link = null;
    target.tv_invitation_shopowner_shop = null;
  }
}
