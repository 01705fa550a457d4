/*
 * Connects OrderActivity's fifteen @BindView fields to the views in its layout and releases them
 * again. The constructor resolves each id under a root view and stores the view in the matching
 * field, failing if a view is missing or has the wrong type. unbind nulls the same fields and can
 * succeed only once, throwing on any later call, so the bind and unbind calls have to be paired
 * one to one.
 */
package com.selritra.yyhj.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;
import com.selritra.yyhj.widget.NavigationLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderActivity_ViewBinding implements Unbinder {
    private OrderActivity target;

    @UiThread
    public OrderActivity_ViewBinding(OrderActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderActivity_ViewBinding(OrderActivity target, View source) {
        this.target = target;

        // Each message string names the target field, so a failed lookup reports which binding
        // could not be made.
        target.linear_all = Utils.findRequiredViewAsType(source, R.id.linear_all, "field 'linear_all'", LinearLayout.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        // view_title is declared as a plain View, so it is looked up without any type check.
        target.view_title = Utils.findRequiredView(source, R.id.view_title, "field 'view_title'");
        target.navigation_bar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigation_bar'", NavigationLayout.class);
        // The field viewPager is bound to the layout id viewpager; the message names the field,
        // not the id.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
        target.title_autoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.title_autoCompleteTextView, "field 'title_autoCompleteTextView'", EditText.class);
        target.iv_title_delete = Utils.findRequiredViewAsType(source, R.id.iv_title_delete, "field 'iv_title_delete'", ImageView.class);
        target.recycler_search = Utils.findRequiredViewAsType(source, R.id.recycler_search, "field 'recycler_search'", RecyclerView.class);
        target.ll_contnt = Utils.findRequiredViewAsType(source, R.id.ll_contnt, "field 'll_contnt'", LinearLayout.class);
        target.linear_empty = Utils.findRequiredViewAsType(source, R.id.linear_empty, "field 'linear_empty'", LinearLayout.class);
        target.refreshLayout_search = Utils.findRequiredViewAsType(source, R.id.refreshLayout_search, "field 'refreshLayout_search'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderActivity target = this.target;
        // Clearing target before the fields makes a second unbind call throw instead of silently
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the references lets the activity let go of its views after unbinding; any later
        // use of these fields sees null.
        target.linear_all = null;
        target.iv_back = null;
        target.tv_title = null;
        target.iv_right = null;
        target.tv_right = null;
        target.view_title = null;
        target.navigation_bar = null;
        target.viewPager = null;
        target.rl_search = null;
        target.title_autoCompleteTextView = null;
        target.iv_title_delete = null;
        target.recycler_search = null;
        target.ll_contnt = null;
        target.linear_empty = null;
        target.refreshLayout_search = null;
    }
}
