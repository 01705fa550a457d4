/*
 * Binds CustomFragment's RecyclerView and SmartRefreshLayout fields from an inflated view, and
 * clears them again on unbind. findRequiredViewAsType throws if either id is missing or has the
 * wrong type.
 */
package com.selritra.yyhj.module.customer.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomFragment_ViewBinding implements Unbinder {
  private CustomFragment target;

  @UiThread
  public CustomFragment_ViewBinding(CustomFragment target, View source) {
    this.target = target;

    target.rv_custom = Utils.findRequiredViewAsType(source, R.id.rv_custom, "field 'rv_custom'", RecyclerView.class);
    target.custom_refreshLayout = Utils.findRequiredViewAsType(source, R.id.custom_refreshLayout, "field 'custom_refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_custom = null;
    target.custom_refreshLayout = null;
  }
}
