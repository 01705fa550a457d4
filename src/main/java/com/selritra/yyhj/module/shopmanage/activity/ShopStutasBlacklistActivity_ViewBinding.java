/*
 * Connects the blacklist status page's three view fields to its layout and nulls them on unbind.
 * Lookups start from the given root or the window's decor view, and any missing ID or wrong view
 * type stops binding with an error that names the field.
 */
package com.selritra.yyhj.module.shopmanage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;

public class ShopStutasBlacklistActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; null marks the bindings as cleared.
   */
  private ShopStutasBlacklistActivity target;

  @UiThread
  public ShopStutasBlacklistActivity_ViewBinding(ShopStutasBlacklistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopStutasBlacklistActivity_ViewBinding(ShopStutasBlacklistActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // tv_title must be bound before initViews sets its text, or that call fails.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_shop_status_black = Utils.findRequiredViewAsType(source, R.id.tv_shop_status_black, "field 'tv_shop_status_black'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopStutasBlacklistActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_shop_status_black = null;
  }
}
