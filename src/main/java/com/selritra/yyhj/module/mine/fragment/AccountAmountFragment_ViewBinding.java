/*
 * Binds the fragment's refresh layout and record list to views found by id under the given root,
 * and unbind releases them again. The constructor fails when a required view is missing or has the
 * wrong type. The description string names the field in that error.
 */
package com.selritra.yyhj.module.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountAmountFragment_ViewBinding implements Unbinder {
    private AccountAmountFragment target;

    @UiThread
    public AccountAmountFragment_ViewBinding(AccountAmountFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountAmountFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means any later unbind call finds null and throws
        // instead of running twice.
        this.target = null;

        target.refreshLayout = null;
        target.recyclerview = null;
    }
}
