/*
 * Shows one market product. initViews takes the product id from the "id" extra and wires the
 * collapsing app bar, and initData asks the GoodsDetailPresenter to load it. showGoodsDetail, the
 * MarketGoodInfoView callback, fills in the name, prices, stock, banner images and bottom panel.
 * Two tabs swap a GoodsSkuView and a GoodsInfoDetailView inside fl_bottom_content; each is built
 * on first need and kept in a field for reuse. The skuInfos list is shared by reference with the
 * SKU panel and is also sent to AddNewGoodsActivity by the two add buttons. The Umeng share API
 * receives activity results and is released on destroy.
 */
package com.selritra.yyhj.module.market.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.market.GoodsSkuInfo;
import com.selritra.yyhj.bean.market.MarketGoodsDetailInfo;
import com.selritra.yyhj.common.glide.BannerImageLoader;
import com.selritra.yyhj.module.market.presenter.GoodsDetailPresenter;
import com.selritra.yyhj.module.market.view.MarketGoodInfoView;
import com.selritra.yyhj.util.PriceFormatUtil;
import com.selritra.yyhj.util.StatusBarUtil;
import com.selritra.yyhj.util.ToastUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.Banner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MarketGoodInfoActivity extends ZBaseActivity implements MarketGoodInfoView {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rel_top)
    RelativeLayout rel_top;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsing_toolbar_layout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rel_back)
    RelativeLayout rel_back;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_expand_back)
    ImageView iv_expand_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rel_share)
    RelativeLayout rel_share;
    @BindView(R.id.iv_expand_share)
    ImageView iv_expand_share;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.view_top)
    View view_top;
    @BindView(R.id.ll_dec)
    LinearLayout ll_dec;
    @BindView(R.id.tv_good_info_dec)
    TextView tv_good_info_dec;
    @BindView(R.id.tv_goods_price)
    TextView tv_goods_price;
    @BindView(R.id.tv_goods_support_price)
    TextView tv_goods_support_price;
    @BindView(R.id.tv_goods_lirui)
    TextView tv_goods_lirui;
    @BindView(R.id.tv_goods_stock_num)
    TextView tv_goods_stock_num;
    @BindView(R.id.ll_tuwen)
    LinearLayout ll_tuwen;
    @BindView(R.id.ll_one)
    LinearLayout ll_one;
    @BindView(R.id.linear_bottom)
    LinearLayout linear_bottom;
    @BindView(R.id.btn_add_good_warehouse)
    Button btn_add_good_warehouse;
    @BindView(R.id.btn_add_input_goods)
    Button btn_add_input_goods;
    @BindView(R.id.btn_already_add)
    TextView btn_already_add;
    @BindView(R.id.fl_bottom_content)
    FrameLayout fl_bottom_content;
    @BindView(R.id.tv_good_sku)
    TextView tv_good_sku;
    @BindView(R.id.tv_good_detail)
    TextView tv_good_detail;
    @BindView(R.id.nestscrollview)
    NestedScrollView nestscrollview;
    /**
     * Starting at EXPANDED means a first offset callback at 0 changes no visibility. The views
     * keep the visibility the layout gives them until the bar first leaves the expanded position.
     */
    CollapsingToolbarLayoutState collapsingState = CollapsingToolbarLayoutState.EXPANDED;
    private enum CollapsingToolbarLayoutState {
        EXPANDED,
        COLLAPSED,
        INTERNEDTATE
    }

    private List<String> picUrls=new ArrayList<>();
    private List<GoodsSkuInfo> skuInfos=new ArrayList<>();
    String goodsId;
    GoodsInfoDetailView detailView;
    GoodsSkuView skuView;
    String goodsDesc;
    @Override
    protected BasePresenter createPresenter() {
        // The presenter is built through createGoodsDetailPresenter, whose return type makes the
        // GoodsDetailPresenter cast in initData succeed.
        return createGoodsDetailPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_makert_goods_info;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View rootView) {
        tv_title.setText("商品详情");
        StatusBarUtil.setStatusBarForCollapsingToolbar(this, mAppBarLayout, collapsing_toolbar_layout, toolbar, ContextCompat.getColor(this, R.color.colorPrimary));
        // goodsId is null if the starting intent has no "id" extra. It is passed on unchanged to
        // the presenter and to AddNewGoodsActivity.
        goodsId=getIntent().getStringExtra("id");
        initAppBarListener();
    }

    private void initAppBarListener() {
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Offset 0 means fully expanded, an offset whose magnitude reaches
                // getTotalScrollRange means fully collapsed, and anything between is INTERNEDTATE.
                // For example, with a scroll range of 300, an offset of -300 collapses and -150 is
                // intermediate. Each branch acts only on a change of state, so repeated callbacks
                // at the same position do nothing.
                if (verticalOffset == 0){
                    if(collapsingState != CollapsingToolbarLayoutState.EXPANDED){
                        collapsingState = CollapsingToolbarLayoutState.EXPANDED;
                        iv_expand_back.setVisibility(View.VISIBLE);
                        iv_expand_share.setVisibility(View.VISIBLE);
                        tv_title.setVisibility(View.GONE);
                        iv_back.setVisibility(View.GONE);
                        iv_share.setVisibility(View.GONE);
                        view_top.setVisibility(View.GONE);
                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()){
                    if (collapsingState != CollapsingToolbarLayoutState.COLLAPSED){
                        iv_expand_back.setVisibility(View.GONE);
                        iv_expand_share.setVisibility(View.GONE);
                        iv_back.setVisibility(View.VISIBLE);
                        iv_share.setVisibility(View.VISIBLE);
                        tv_title.setVisibility(View.VISIBLE);
                        view_top.setVisibility(View.VISIBLE);
                        collapsingState = CollapsingToolbarLayoutState.COLLAPSED;
                    }
                } else {
                    if (collapsingState != CollapsingToolbarLayoutState.INTERNEDTATE){
                        // Moving from collapsed to a middle position hides only view_top. The
                        // toolbar icons and title stay as set for COLLAPSED until the bar is fully
                        // expanded again, and moving from expanded to a middle position changes
                        // nothing.
                        if (collapsingState == CollapsingToolbarLayoutState.COLLAPSED) {
                            view_top.setVisibility(View.GONE);
                        }
                        collapsingState = CollapsingToolbarLayoutState.INTERNEDTATE;
                    }
                }
            }
        });
    }

    @Override
    public void initListeners() {
        // Every listener is this activity, and clicks are resolved by view id in onWidgetClick.
        rel_back.setOnClickListener(this);

        btn_add_input_goods.setOnClickListener(this);
        btn_add_good_warehouse.setOnClickListener(this);
        rel_share.setOnClickListener(this);
        tv_good_sku.setOnClickListener(this);
        tv_good_detail.setOnClickListener(this);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        int[] l = new int[2];
        tv_good_sku.getLocationOnScreen(l);

    }

    /**
     * Requests the product using the id read in initViews.
     */
    @Override
    public void initData() {
        ((GoodsDetailPresenter)presenter).loadGoodsDetail(goodsId);
        nestscrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            }
        });
    }

    @Override
    public void onWidgetClick(View v) {
        switch (v.getId()) {
            case R.id.rel_back:
                finish();
                break;
            case R.id.tv_good_sku:
                    tv_good_sku.setTextColor(activity.getResources().getColor(R.color.black));
                    tv_good_detail.setTextColor(activity.getResources().getColor(R.color.wuliu_shape));
                    // removeAllViews has to come before addView. A panel view that still has a
                    // parent cannot be added again, and without it switching tabs would stack both
                    // panels.
                    fl_bottom_content.removeAllViews();
                    if(skuView==null){
                        // The panel receives the skuInfos list object itself, so entries that
                        // showGoodsDetail adds later go into the same list.
                        skuView=new GoodsSkuView(activity,skuInfos);
                    }
                fl_bottom_content.addView(skuView.getSingWuliuDetailView());
                break;
            case R.id.tv_good_detail:
                tv_good_sku.setTextColor(activity.getResources().getColor(R.color.wuliu_shape));
                tv_good_detail.setTextColor(activity.getResources().getColor(R.color.black));
                fl_bottom_content.removeAllViews();
                if(detailView==null){
                    // goodsDesc is null until showGoodsDetail has run, which discards any panel
                    // built before then so the next click rebuilds it with the description.
                    detailView=new GoodsInfoDetailView(activity,goodsDesc);
                }
                fl_bottom_content.addView(detailView.getGoodsDetailView());
                break;
            case R.id.btn_add_good_warehouse://放入货盘
                // checkPermission is called with a fixed code and true. Only when it returns true
                // does AddNewGoodsActivity open, with the product id, flag "2" and the SKU list.
                if(checkPermission("347",true)) {
                    Intent intent = new Intent(MarketGoodInfoActivity.this, AddNewGoodsActivity.class);
                    intent.putExtra("id", goodsId);
                    intent.putExtra("flag", "2");
                    // The cast holds because skuInfos is only ever the ArrayList created at its
                    // declaration, and ArrayList implements Serializable.
                    intent.putExtra("list", (Serializable) skuInfos);
                    startActivity(intent);
                }
                break;
            case R.id.btn_add_input_goods://放入仓库
                if(checkPermission("349",true)) {
                    Intent intent = new Intent(MarketGoodInfoActivity.this, AddNewGoodsActivity.class);
                    intent.putExtra("id", goodsId);
                    // Same as the other add button except for flag "1" and its own permission
                    // code.
                    intent.putExtra("flag", "1");
                    intent.putExtra("list", (Serializable) skuInfos);

                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Every share callback is empty, so the start, success, failure and cancel of a share produce
     * no feedback here.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the Umeng share SDK as well, so share flows that
        // return through this activity reach it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Protected and non-final, so a subclass can supply a different GoodsDetailPresenter.
     */
    protected GoodsDetailPresenter createGoodsDetailPresenter() {
        return new GoodsDetailPresenter();
    }


    @Override
    public void showGoodsDetail(MarketGoodsDetailInfo goodsDetailInfo) {
        tv_good_info_dec.setText(goodsDetailInfo.getGoodsName());
        // All prices and profits come from the first SKU only; an empty SKU list leaves them
        // unshown, and a non-numeric price makes Double.valueOf throw. Empty retail bounds, as the
        // SKU list allows, leave the price range unshown.
        boolean hasSku = !goodsDetailInfo.getMarketGoodsSkus().isEmpty();
        if (hasSku && !TextUtils.isEmpty(goodsDetailInfo.getMarketGoodsSkus().get(0).getMinRetail()) && !TextUtils.isEmpty(goodsDetailInfo.getMarketGoodsSkus().get(0).getMaxRetail())) {
            // The text takes the form ¥min-¥max. Each bound is parsed with Double.valueOf and then
            // formatted by PriceFormatUtil.
            tv_goods_price.setText("¥" + PriceFormatUtil.centsToYuanTwoDecimals(Double.valueOf(goodsDetailInfo.getMarketGoodsSkus().get(0).getMinRetail())) + "-" + "¥" + PriceFormatUtil.centsToYuanTwoDecimals(Double.valueOf(goodsDetailInfo.getMarketGoodsSkus().get(0).getMaxRetail())));
        }
        // Prepending "" turns the total stock into text.
        tv_goods_stock_num.setText("" + goodsDetailInfo.getTotalStock());
        if (hasSku) {
            tv_goods_support_price.setText("¥" + PriceFormatUtil.centsToYuanTwoDecimals(Double.valueOf(goodsDetailInfo.getMarketGoodsSkus().get(0).getPrice())));
            // Profit bounds are joined as min-max with no currency sign or formatting.
            tv_goods_lirui.setText("" + goodsDetailInfo.getMarketGoodsSkus().get(0).getMinProfit() + "-" + goodsDetailInfo.getMarketGoodsSkus().get(0).getMaxProfit());
        }
        goodsDesc=goodsDetailInfo.getDescrip();
        detailView=null;
        // skuInfos is the same list the SKU panel and the add buttons use, so it is filled before
        // the panel below is built or reused.
        skuInfos.addAll(goodsDetailInfo.getMarketGoodsSkus());
        // After loading, the SKU panel is shown by default and its tab is marked selected.
        tv_good_sku.setTextColor(activity.getResources().getColor(R.color.black));
        tv_good_detail.setTextColor(activity.getResources().getColor(R.color.wuliu_shape));
        fl_bottom_content.removeAllViews();
        if(skuView==null){
            skuView=new GoodsSkuView(activity,skuInfos);
        }
        fl_bottom_content.addView(skuView.getSingWuliuDetailView());
        String picUrl=goodsDetailInfo.getPicUrl();
        // Clearing the list first makes a repeated load replace the banner images rather than add
        // to them.
        picUrls.clear();
        // A comma-separated value is split and each part is trimmed; for example, "a.jpg, b.jpg"
        // gives "a.jpg" and "b.jpg". A value without a comma is used as it is, untrimmed.
        if(picUrl.contains(",")){
            String []split=picUrl.split(",");
            for (int i=0;i<split.length;i++){
                picUrls.add(split[i].trim());
            }
        }else {
            picUrls.add(picUrl);
        }
        // The images, loader, delay and autoplay are all set before start, which builds the
        // carousel pages from them.
        banner.setImages(picUrls);
        banner.setImageLoader(new BannerImageLoader());
        //设置轮播时间
        banner.setDelayTime(2000);
        //设置是否自动播放
        banner.isAutoPlay(true);
        banner.start();
        // An isExist of 1 hides ll_one and shows the already-added label. Any other value shows
        // ll_one and hides the label.
        if(goodsDetailInfo.getIsExist()==1){

            ll_one.setVisibility(View.GONE);
            btn_already_add.setVisibility(View.VISIBLE);
        }else {
            btn_already_add.setVisibility(View.GONE);

            ll_one.setVisibility(View.VISIBLE);

        }
    }



    @Override
    public void hideLoading() {

    }

    @Override
    public void showDeleteFailure(int code, String msg) {

    }

    @Override
    public void showFailure(int code, String msg) {

        // The failure message is shown as a toast, and the code is not used.
        ToastUtil.showToast(activity, msg);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Autoplay runs only between onStart and onStop, so the carousel stops advancing while the
        // activity is not visible.
        if (null != this) {
            if (null != banner) {
                banner.startAutoPlay();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null != this) {
            if (null != banner) {
                banner.stopAutoPlay();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Umeng share API obtained for this activity.
        UMShareAPI.get(this).release();
    }
}
