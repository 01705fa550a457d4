/*
 * Binds the three view fields of LowManageFragment under a given root view and clears them in
 * unbind. Unlike the activity bindings, it has no constructor that finds the root by itself, so
 * the caller must supply the view to search.
 */
package com.selritra.yyhj.module.customer.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.selritra.yyhj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LowManageFragment_ViewBinding implements Unbinder {
  private LowManageFragment target;

  @UiThread
  public LowManageFragment_ViewBinding(LowManageFragment target, View source) {
    this.target = target;

    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_low_manage, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.low_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.btn_add_new_low = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_add_new_low, "field 'btn_add_new_low'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowManageFragment target = this.target;
    // Throws on a second unbind, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.btn_add_new_low = null;
  }
}
