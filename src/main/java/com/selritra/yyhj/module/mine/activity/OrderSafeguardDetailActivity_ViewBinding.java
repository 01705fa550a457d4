/*
 * ButterKnife binding for OrderSafeguardDetailActivity. The constructor looks up the five
 * @BindView views by id under the source view and writes them into the activity's package-private
 * fields; unbind clears them again. findRequiredViewAsType fails when an id is missing or has
 * another type, so the layout and these ids must stay in step.
 */
package com.selritra.yyhj.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;

public class OrderSafeguardDetailActivity_ViewBinding implements Unbinder {
  private OrderSafeguardDetailActivity target;

  @UiThread
  public OrderSafeguardDetailActivity_ViewBinding(OrderSafeguardDetailActivity target) {
    // Uses the window's decor view as the search root, so it has to be called after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSafeguardDetailActivity_ViewBinding(OrderSafeguardDetailActivity target,
      View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.linear_order_detail = Utils.findRequiredViewAsType(source, R.id.linear_order_detail, "field \'linear_order_detail\'", LinearLayout.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field \'tv_bottom\'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSafeguardDetailActivity target = this.target;
    // A second unbind throws. target is nulled before the fields are cleared, so the binding keeps
    // no reference to the activity afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.recyclerView = null;
    target.linear_order_detail = null;
    target.tv_bottom = null;
  }
}
