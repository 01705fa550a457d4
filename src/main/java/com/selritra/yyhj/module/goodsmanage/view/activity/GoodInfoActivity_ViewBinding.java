/*
 * Binds every @BindView field of GoodInfoActivity by looking up its id in a source view, and
 * clears the fields again in unbind. The one-argument constructor searches the window's decor
 * view, so it must run after the activity's layout is set or the lookups fail. Each lookup goes
 * through ButterKnife's Utils, which casts the view to the field's type and throws with the quoted
 * field description when an id is missing. unbind may run only once: it drops target before
 * nulling the fields, so a second call throws.
 */
package com.selritra.yyhj.module.goodsmanage.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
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

/**
 * 商品详情
 */

public class GoodInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set in the constructor and nulled by unbind, which uses it as the
   * already-cleared flag.
   */
  private GoodInfoActivity target;

  /**
   * Uses the decor view as the search root, so every bound id must already be present in the
   * window's view hierarchy.
   */
  @UiThread
  public GoodInfoActivity_ViewBinding(GoodInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills each field in declaration order; a missing id or a view of the wrong type stops binding
   * at that field with an exception, leaving the later fields unset.
   */
  @UiThread
  public GoodInfoActivity_ViewBinding(GoodInfoActivity target, View source) {
    this.target = target;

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
    // view_top is declared as a plain View, so it needs no cast and uses findRequiredView.
    target.view_top = Utils.findRequiredView(source, R.id.view_top, "field 'view_top'");
    target.ll_dec = Utils.findRequiredViewAsType(source, R.id.ll_dec, "field 'll_dec'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_good_info_dec = Utils.findRequiredViewAsType(source, R.id.tv_good_info_dec, "field 'tv_good_info_dec'", TextView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.tv_goods_support_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_support_price, "field 'tv_goods_support_price'", TextView.class);
    target.tv_goods_lirui = Utils.findRequiredViewAsType(source, R.id.tv_goods_lirui, "field 'tv_goods_lirui'", TextView.class);
    target.tv_goods_stock_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_stock_num, "field 'tv_goods_stock_num'", TextView.class);
    target.ll_tuwen = Utils.findRequiredViewAsType(source, R.id.ll_tuwen, "field 'll_tuwen'", LinearLayout.class);
    target.ll_one = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'll_one'", LinearLayout.class);
    target.btn_add_good_warehouse = Utils.findRequiredViewAsType(source, R.id.btn_add_good_warehouse, "field 'btn_add_good_warehouse'", Button.class);
    target.btn_add_input_goods = Utils.findRequiredViewAsType(source, R.id.btn_add_input_goods, "field 'btn_add_input_goods'", Button.class);
    // btn_xiajia_goods is cast to TextView to match its field, so any TextView subclass in the
    // layout satisfies it.
    target.btn_xiajia_goods = Utils.findRequiredViewAsType(source, R.id.btn_xiajia_goods, "field 'btn_xiajia_goods'", TextView.class);
    target.linear_bottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linear_bottom'", LinearLayout.class);
    target.fl_bottom_content = Utils.findRequiredViewAsType(source, R.id.fl_bottom_content, "field 'fl_bottom_content'", FrameLayout.class);
    target.tv_good_sku = Utils.findRequiredViewAsType(source, R.id.tv_good_sku, "field 'tv_good_sku'", TextView.class);
    target.tv_good_detail = Utils.findRequiredViewAsType(source, R.id.tv_good_detail, "field 'tv_good_detail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodInfoActivity target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the activity stops holding its views after unbinding; any later use
    // of them sees null.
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
    target.btn_add_good_warehouse = null;
    target.btn_add_input_goods = null;
    target.btn_xiajia_goods = null;
    target.linear_bottom = null;
    target.fl_bottom_content = null;
    target.tv_good_sku = null;
    target.tv_good_detail = null;
  }
}
