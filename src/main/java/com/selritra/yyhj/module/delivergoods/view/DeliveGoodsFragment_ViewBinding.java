/*
 * Binds the fragment's refresh layout and list fields from its inflated view, and sets them back
 * to null on unbind.
 */
package com.selritra.yyhj.module.delivergoods.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeliveGoodsFragment_ViewBinding implements Unbinder {
  private DeliveGoodsFragment target;

  @UiThread
  public DeliveGoodsFragment_ViewBinding(DeliveGoodsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is absent or the view
    // has another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.goods_recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveGoodsFragment target = this.target;
    // A second unbind throws, because the first call nulls target before it clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerview = null;
  }
}
