/*
 * Butter Knife binder for GoodsManageFragment. The constructor looks up the two required views in
 * the inflated layout and stores them in the fragment's fields. unbind clears those fields and may
 * run only once.
 */
package com.selritra.yyhj.module.goodsmanage.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsManageFragment_ViewBinding implements Unbinder {
  private GoodsManageFragment target;

  @UiThread
  public GoodsManageFragment_ViewBinding(GoodsManageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so binding fails right away instead of leaving a null field.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.goods_recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsManageFragment target = this.target;
    // A second unbind call fails here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
