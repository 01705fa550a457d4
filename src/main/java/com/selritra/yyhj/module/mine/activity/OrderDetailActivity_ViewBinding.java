/*
 * Assigns the six @BindView fields of OrderDetailActivity from a view tree and clears them again
 * on unbind. Each lookup goes through ButterKnife's required-view helper, whose description string
 * names the field if the view cannot be used.
 */
package com.selritra.yyhj.module.mine.activity;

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

public class OrderDetailActivity_ViewBinding implements Unbinder {
    private OrderDetailActivity target;

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        // Without an explicit source, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
        this.target = target;

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.linear_order_detail = Utils.findRequiredViewAsType(source, R.id.linear_order_detail, "field 'linear_order_detail'", LinearLayout.class);
        target.rel_wait_pay_tip = Utils.findRequiredViewAsType(source, R.id.rel_wait_pay_tip, "field 'rel_wait_pay_tip'", RelativeLayout.class);
        target.tv_pay_count_down_tip = Utils.findRequiredViewAsType(source, R.id.tv_pay_count_down_tip, "field 'tv_pay_count_down_tip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailActivity target = this.target;
        // A second unbind call throws because target was set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields makes any later unbind fail fast.
        this.target = null;

        target.iv_back = null;
        target.tv_title = null;
        target.recyclerView = null;
        target.linear_order_detail = null;
        target.rel_wait_pay_tip = null;
        target.tv_pay_count_down_tip = null;
    }
}
