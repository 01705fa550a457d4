/*
 * Binds the four view fields of LookEvaluateActivity by id from a root view and nulls them in
 * unbind. findRequiredViewAsType makes a missing or mistyped view fail when binding, and the kept
 * target lets unbind clear the fields exactly once.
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

public class LookEvaluateActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields were bound; null after unbind.
     */
    private LookEvaluateActivity target;

    @UiThread
    public LookEvaluateActivity_ViewBinding(LookEvaluateActivity target) {
        // The window's decor view is the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LookEvaluateActivity_ViewBinding(LookEvaluateActivity target, View source) {
        this.target = target;

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // Here the layout id is camel-case recyclerView, unlike the feedback layout's lowercase
        // id.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linear_no_data = Utils.findRequiredViewAsType(source, R.id.linear_no_data, "field 'linear_no_data'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LookEvaluateActivity target = this.target;
        // A second unbind throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tv_title = null;
        target.recyclerView = null;
        target.linear_no_data = null;
    }
}
