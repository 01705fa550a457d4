/*
 * Attaches the six views of the fragment layout to MartKetFragment's fields by id, and detaches
 * them again. The constructor looks up each id in source and throws an exception naming the field
 * if the view is absent or of another type. unbind clears the fields and the target, so a second
 * call throws.
 */
package com.selritra.yyhj.module.market.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MartKetFragment_ViewBinding implements Unbinder {
  private MartKetFragment target;

  @UiThread
  public MartKetFragment_ViewBinding(MartKetFragment target, View source) {
    this.target = target;

    target.market_gird_recycle = Utils.findRequiredViewAsType(source, R.id.market_gird_recycle, "field 'market_gird_recycle'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.market_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.rl_group_title = Utils.findRequiredViewAsType(source, R.id.rl_group_title, "field 'rl_group_title'", RelativeLayout.class);
    target.tv_my_goods = Utils.findRequiredViewAsType(source, R.id.tv_my_goods, "field 'tv_my_goods'", TextView.class);
    target.market_tv_title = Utils.findRequiredViewAsType(source, R.id.market_tv_title, "field 'market_tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MartKetFragment target = this.target;
    // A second unbind finds target null and stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views once its view hierarchy is
    // gone.
    target.market_gird_recycle = null;
    target.refreshLayout = null;
    target.rl_title = null;
    target.rl_group_title = null;
    target.tv_my_goods = null;
    target.market_tv_title = null;
  }
}
