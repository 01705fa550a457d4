/*
 * Binds the views of DeliverGoodsManage to its fields and later releases them. The constructor
 * looks up each id under a source view and casts it to the field's type; unbind clears the same
 * fields and drops the target. The binding holds its target from construction until the first
 * unbind; a second unbind throws. Butter Knife's lookup throws when an id is absent, so the layout
 * must already be in place when this is constructed.
 */
package com.selritra.yyhj.module.delivergoods.view;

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

public class DeliverGoodsManage_ViewBinding implements Unbinder {
    /**
     * Non-null while bindings are live; unbind sets it to null, which is what marks the bindings
     * as cleared.
     */
    private DeliverGoodsManage target;

    @UiThread
    public DeliverGoodsManage_ViewBinding(DeliverGoodsManage target) {
        // The window's decor view is used as the search root, so any id anywhere in the activity's
        // window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeliverGoodsManage_ViewBinding(DeliverGoodsManage target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of another class; the quoted text
        // names the field in that error.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
        target.title_autoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.title_autoCompleteTextView, "field 'title_autoCompleteTextView'", EditText.class);
        target.iv_title_delete = Utils.findRequiredViewAsType(source, R.id.iv_title_delete, "field 'iv_title_delete'", ImageView.class);
        // The layout must use the app's NavigationLayout at this id, or the cast in the lookup
        // fails.
        target.delive_goods_navigation_bar = Utils.findRequiredViewAsType(source, R.id.delive_goods_navigation_bar, "field 'delive_goods_navigation_bar'", NavigationLayout.class);
        target.delive_goods_manage_viewpager = Utils.findRequiredViewAsType(source, R.id.delive_goods_manage_viewpager, "field 'delive_goods_manage_viewpager'", ViewPager.class);
        target.ll_contnt = Utils.findRequiredViewAsType(source, R.id.ll_contnt, "field 'll_contnt'", LinearLayout.class);
        target.recycler_search = Utils.findRequiredViewAsType(source, R.id.recycler_search, "field 'recycler_search'", RecyclerView.class);
        target.refreshLayout_search = Utils.findRequiredViewAsType(source, R.id.refreshLayout_search, "field 'refreshLayout_search'", SmartRefreshLayout.class);
        target.linear_empty = Utils.findRequiredViewAsType(source, R.id.linear_empty, "field 'linear_empty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeliverGoodsManage target = this.target;
        // Reading into a local and nulling the field before clearing makes a repeated unbind fail
        // fast instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here so the target stops holding views
        // after unbind.
        target.iv_back = null;
        target.tv_title = null;
        target.tv_right = null;
        target.iv_right = null;
        target.rl_search = null;
        target.title_autoCompleteTextView = null;
        target.iv_title_delete = null;
        target.delive_goods_navigation_bar = null;
        target.delive_goods_manage_viewpager = null;
        target.ll_contnt = null;
        target.recycler_search = null;
        target.refreshLayout_search = null;
        target.linear_empty = null;
    }
}
