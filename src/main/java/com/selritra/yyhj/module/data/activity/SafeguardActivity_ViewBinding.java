/*
 * Binds SafeguardActivity's view fields by looking up each id under a root view and casting it to
 * the field's type, then sets them all back to null on unbind. The constructor must run after the
 * activity's content exists, and unbind may run only once per binding.
 */
package com.selritra.yyhj.module.data.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;

public class SafeguardActivity_ViewBinding implements Unbinder {
  private SafeguardActivity target;

  @UiThread
  public SafeguardActivity_ViewBinding(SafeguardActivity target) {
    // The window's decor view is used as the search root, so the whole activity hierarchy is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeguardActivity_ViewBinding(SafeguardActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name is used in that error.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.rel_top = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'rel_top'", RelativeLayout.class);
    target.goodRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_goods, "field 'goodRecyclerView'", RecyclerView.class);
    target.refundRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_refund, "field 'refundRecyclerView'", RecyclerView.class);
    target.tv_total_safeguard_num = Utils.findRequiredViewAsType(source, R.id.tv_total_safeguard_num, "field 'tv_total_safeguard_num'", TextView.class);
    target.tv_total_refund_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_refund_amount, "field 'tv_total_refund_amount'", TextView.class);
    target.rel_good_fx = Utils.findRequiredViewAsType(source, R.id.rel_good_fx, "field 'rel_good_fx'", RelativeLayout.class);
    target.linear_empty_view = Utils.findRequiredViewAsType(source, R.id.linear_empty_view, "field 'linear_empty_view'", LinearLayout.class);
    target.rel_refund_fx = Utils.findRequiredViewAsType(source, R.id.rel_refund_fx, "field 'rel_refund_fx'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeguardActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, and the target reference is
    // dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field leaves the activity with no references to its views after unbinding.
    target.iv_back = null;
    target.tv_title = null;
    target.iv_right = null;
    target.rel_top = null;
    target.goodRecyclerView = null;
    target.refundRecyclerView = null;
    target.tv_total_safeguard_num = null;
    target.tv_total_refund_amount = null;
    target.rel_good_fx = null;
    target.linear_empty_view = null;
    target.rel_refund_fx = null;
  }
}
