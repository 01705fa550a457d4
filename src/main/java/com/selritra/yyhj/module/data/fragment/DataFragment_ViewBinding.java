/*
 * Connects the fragment's five row fields to views in an inflated layout, and later releases them
 * again.
 */
package com.selritra.yyhj.module.data.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;

public class DataFragment_ViewBinding implements Unbinder {
  private DataFragment target;

  /**
   * Looks up each row by id in source and casts it to RelativeLayout. findRequiredViewAsType
   * throws if a view is missing or of another type, naming the field in its message, so a layout
   * lacking any of these ids fails here rather than at the first click.
   */
  @UiThread
  public DataFragment_ViewBinding(DataFragment target, View source) {
    this.target = target;

    target.rel_gai_kuang = Utils.findRequiredViewAsType(source, R.id.rel_gai_kuang, "field 'rel_gai_kuang'", RelativeLayout.class);
    target.rel_customer_fx = Utils.findRequiredViewAsType(source, R.id.rel_customer_fx, "field 'rel_customer_fx'", RelativeLayout.class);
    target.rel_goods_fx = Utils.findRequiredViewAsType(source, R.id.rel_goods_fx, "field 'rel_goods_fx'", RelativeLayout.class);
    target.rel_business_fx = Utils.findRequiredViewAsType(source, R.id.rel_business_fx, "field 'rel_business_fx'", RelativeLayout.class);
    target.rel_safeguard_order = Utils.findRequiredViewAsType(source, R.id.rel_safeguard_order, "field 'rel_safeguard_order'", RelativeLayout.class);
  }

  /**
   * Clears the stored target before nulling the fields, so a second unbind throws
   * IllegalStateException. Nulling the fields drops the fragment's references to the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    DataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel_gai_kuang = null;
    target.rel_customer_fx = null;
    target.rel_goods_fx = null;
    target.rel_business_fx = null;
    target.rel_safeguard_order = null;
  }
}
