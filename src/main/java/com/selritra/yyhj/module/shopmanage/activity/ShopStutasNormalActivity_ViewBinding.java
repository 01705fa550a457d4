/*
 * Connects the shop-state page's six view fields to its layout and nulls them on unbind. The
 * one-argument constructor searches the activity window's decor view. Any missing ID or mismatched
 * view type stops binding with an error that names the field, and unbind throws if the bindings
 * were already cleared.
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

public class ShopStutasNormalActivity_ViewBinding implements Unbinder {
  private ShopStutasNormalActivity target;

  @UiThread
  public ShopStutasNormalActivity_ViewBinding(ShopStutasNormalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopStutasNormalActivity_ViewBinding(ShopStutasNormalActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_yidayang = Utils.findRequiredViewAsType(source, R.id.iv_yidayang, "field 'iv_yidayang'", ImageView.class);
    target.iv_yunying = Utils.findRequiredViewAsType(source, R.id.iv_yunying, "field 'iv_yunying'", ImageView.class);
    // Both rows are bound as RelativeLayout before initViews runs, so initViews can disable them.
    target.rl_operator = Utils.findRequiredViewAsType(source, R.id.rl_operator, "field 'rl_operator'", RelativeLayout.class);
    target.rl_shop_status = Utils.findRequiredViewAsType(source, R.id.rl_shop_status, "field 'rl_shop_status'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopStutasNormalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at once.
    this.target = null;

    target.iv_back = null;
    target.iv_yidayang = null;
    target.iv_yunying = null;
    target.rl_operator = null;
    target.rl_shop_status = null;
    target.tv_title = null;
  }
}
