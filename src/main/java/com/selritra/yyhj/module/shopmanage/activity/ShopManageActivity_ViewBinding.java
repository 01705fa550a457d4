/*
 * Connects ShopManageActivity's view fields to the views in its layout and clears them again. The
 * one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches any given root. Each lookup is required, so a missing ID or a view of the wrong type
 * stops binding with an error that names the field. unbind nulls every field it set and may run
 * only once.
 */
package com.selritra.yyhj.module.shopmanage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShopManageActivity_ViewBinding implements Unbinder {
  /**
   * Set between binding and unbind; null means the bindings are already cleared.
   */
  private ShopManageActivity target;

  @UiThread
  public ShopManageActivity_ViewBinding(ShopManageActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopManageActivity_ViewBinding(ShopManageActivity target, View source) {
    this.target = target;

    // The quoted field name goes into the error message, so a failed lookup reports which binding
    // was missing.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rel_shop_top = Utils.findRequiredViewAsType(source, R.id.rel_shop_top, "field 'rel_shop_top'", RelativeLayout.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_manage_name, "field 'tv_shop_name'", TextView.class);
    target.tv_shop_id = Utils.findRequiredViewAsType(source, R.id.tv_shop_manage_id, "field 'tv_shop_id'", TextView.class);
    // Cast to CircleImageView, so the layout must declare that view type at this ID.
    target.iv_shop_icon = Utils.findRequiredViewAsType(source, R.id.iv_shop_icon, "field 'iv_shop_icon'", CircleImageView.class);
    target.iv_user_level = Utils.findRequiredViewAsType(source, R.id.iv_user_level, "field 'iv_user_level'", ImageView.class);
    target.rl_pay = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'rl_pay'", RelativeLayout.class);
    target.rl_common_setting = Utils.findRequiredViewAsType(source, R.id.rl_common_setting, "field 'rl_common_setting'", RelativeLayout.class);
    target.rl_premission = Utils.findRequiredViewAsType(source, R.id.rl_premission, "field 'rl_premission'", RelativeLayout.class);
    target.rl_address = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
    target.ll_shop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'll_shop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopManageActivity target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.rel_shop_top = null;
    target.iv_share = null;
    target.tv_shop_name = null;
    target.tv_shop_id = null;
    target.iv_shop_icon = null;
    target.iv_user_level = null;
    target.rl_pay = null;
    target.rl_common_setting = null;
    target.rl_premission = null;
    target.rl_address = null;
    target.ll_shop = null;
  }
}
