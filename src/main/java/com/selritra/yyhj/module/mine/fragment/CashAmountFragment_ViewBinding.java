/*
 * Binds the fragment's refresh layout, record list and empty view to views found by id under the
 * given root, and unbind releases them again. A required view that is missing or has the wrong
 * type makes the constructor fail, and the description string names the field in that error.
 */
package com.selritra.yyhj.module.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CashAmountFragment_ViewBinding implements Unbinder {
    private CashAmountFragment target;

    @UiThread
    public CashAmountFragment_ViewBinding(CashAmountFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.linear_empty_view = Utils.findRequiredViewAsType(source, R.id.linear_empty_view, "field 'linear_empty_view'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CashAmountFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw "Bindings already cleared." instead of
        // nulling the fields twice.
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.linear_empty_view = null;
    }
}
