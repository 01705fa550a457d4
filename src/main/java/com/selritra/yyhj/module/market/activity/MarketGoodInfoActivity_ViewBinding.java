/*
 * Connects MarketGoodInfoActivity's @BindView fields to their views for ButterKnife. The
 * constructor looks up each id under a root view and assigns the matching field, and unbind sets
 * those fields back to null. The fields are package-private, which lets this class in the same
 * package assign them directly. One binding object serves one activity, held in target until
 * unbind.
 */
package com.selritra.yyhj.module.market.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;
import com.youth.banner.Banner;

public class MarketGoodInfoActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind. A null value afterwards marks the binding as cleared.
     */
    private MarketGoodInfoActivity target;

    @UiThread
    public MarketGoodInfoActivity_ViewBinding(MarketGoodInfoActivity target) {
        // With no explicit root, lookups search the activity window's decor view, which contains
        // the whole content layout. The window needs its content set first, otherwise the required
        // lookups find nothing and fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MarketGoodInfoActivity_ViewBinding(MarketGoodInfoActivity target, View source) {
        this.target = target;

        // Each lookup is required. A missing id throws an exception whose message uses the
        // description string to name the field, and the found view is cast to the given class, so
        // each id in the layout needs a compatible view class.
        target.rel_top = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'rel_top'", RelativeLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.collapsing_toolbar_layout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsing_toolbar_layout'", CollapsingToolbarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rel_back = Utils.findRequiredViewAsType(source, R.id.rel_back, "field 'rel_back'", RelativeLayout.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.iv_expand_back = Utils.findRequiredViewAsType(source, R.id.iv_expand_back, "field 'iv_expand_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rel_share = Utils.findRequiredViewAsType(source, R.id.rel_share, "field 'rel_share'", RelativeLayout.class);
        target.iv_expand_share = Utils.findRequiredViewAsType(source, R.id.iv_expand_share, "field 'iv_expand_share'", ImageView.class);
        target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
        // view_top is declared as a plain View, so it needs no cast and uses the untyped lookup.
        target.view_top = Utils.findRequiredView(source, R.id.view_top, "field 'view_top'");
        target.ll_dec = Utils.findRequiredViewAsType(source, R.id.ll_dec, "field 'll_dec'", LinearLayout.class);
        // Assignment order does not matter, because each field is looked up independently by its
        // own id.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tv_good_info_dec = Utils.findRequiredViewAsType(source, R.id.tv_good_info_dec, "field 'tv_good_info_dec'", TextView.class);
        target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
        target.tv_goods_support_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_support_price, "field 'tv_goods_support_price'", TextView.class);
        target.tv_goods_lirui = Utils.findRequiredViewAsType(source, R.id.tv_goods_lirui, "field 'tv_goods_lirui'", TextView.class);
        target.tv_goods_stock_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_stock_num, "field 'tv_goods_stock_num'", TextView.class);
        target.ll_tuwen = Utils.findRequiredViewAsType(source, R.id.ll_tuwen, "field 'll_tuwen'", LinearLayout.class);
        target.ll_one = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'll_one'", LinearLayout.class);
        target.linear_bottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linear_bottom'", LinearLayout.class);
        target.btn_add_good_warehouse = Utils.findRequiredViewAsType(source, R.id.btn_add_good_warehouse, "field 'btn_add_good_warehouse'", Button.class);
        target.btn_add_input_goods = Utils.findRequiredViewAsType(source, R.id.btn_add_input_goods, "field 'btn_add_input_goods'", Button.class);
        target.btn_already_add = Utils.findRequiredViewAsType(source, R.id.btn_already_add, "field 'btn_already_add'", TextView.class);
        target.fl_bottom_content = Utils.findRequiredViewAsType(source, R.id.fl_bottom_content, "field 'fl_bottom_content'", FrameLayout.class);
        target.tv_good_sku = Utils.findRequiredViewAsType(source, R.id.tv_good_sku, "field 'tv_good_sku'", TextView.class);
        target.tv_good_detail = Utils.findRequiredViewAsType(source, R.id.tv_good_detail, "field 'tv_good_detail'", TextView.class);
        // All lookups run in the constructor, so once it returns every bound field refers to a
        // view under source.
        target.nestscrollview = Utils.findRequiredViewAsType(source, R.id.nestscrollview, "field 'nestscrollview'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketGoodInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to the bound views. After unbind,
        // any use of these fields in the activity meets null.
        target.rel_top = null;
        target.mAppBarLayout = null;
        target.collapsing_toolbar_layout = null;
        target.toolbar = null;
        target.rel_back = null;
        target.iv_back = null;
        target.iv_expand_back = null;
        target.tv_title = null;
        target.rel_share = null;
        target.iv_expand_share = null;
        target.iv_share = null;
        target.view_top = null;
        target.ll_dec = null;
        target.banner = null;
        target.tv_good_info_dec = null;
        target.tv_goods_price = null;
        target.tv_goods_support_price = null;
        target.tv_goods_lirui = null;
        target.tv_goods_stock_num = null;
        target.ll_tuwen = null;
        target.ll_one = null;
        target.linear_bottom = null;
        target.btn_add_good_warehouse = null;
        target.btn_add_input_goods = null;
        target.btn_already_add = null;
        target.fl_bottom_content = null;
        target.tv_good_sku = null;
        target.tv_good_detail = null;
        target.nestscrollview = null;
    }
}
