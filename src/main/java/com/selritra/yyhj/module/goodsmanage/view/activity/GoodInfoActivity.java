/*
 * Shows one goods item. initViews reads the "id" and "isPutaway" extras, initListeners asks
 * GoodsDetailPresenter for the detail, and showGoodsDetail fills the header, price range, status
 * label, spec and description tabs, action buttons and image banner from the result. The shelf
 * success callbacks and the RxBus REFRESH_GOODS_DETAIL event all reload the same goodsId, so every
 * change flows back through showGoodsDetail; the shelf successes also post GOOD_UP_DOWN_SUCC. An
 * AppBarLayout offset listener swaps between the expanded and collapsed toolbar icons, and a
 * three-state flag makes sure visibility only changes on a transition. Banner autoplay follows
 * onStart and onStop, and activity results are forwarded to UMShareAPI.
 */
package com.selritra.yyhj.module.goodsmanage.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.goods.BaseGoodsDetail;
import com.selritra.yyhj.bean.goods.GoodsInfo;
import com.selritra.yyhj.common.glide.BannerImageLoader;
import com.selritra.yyhj.module.goodsmanage.presenter.GoodsDetailPresenter;
import com.selritra.yyhj.module.goodsmanage.view.GoodsDetailView;
import com.selritra.yyhj.module.market.activity.EditGoodsActivity;
import com.selritra.yyhj.module.market.activity.GoodsInfoDetailView;
import com.selritra.yyhj.util.PriceFormatUtil;
import com.selritra.yyhj.util.StatusBarUtil;
import com.selritra.yyhj.util.ToastUtil;
import com.selritra.yyhj.widget.dialog.ConfirmDialog;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情
 */

public class GoodInfoActivity extends ZBaseActivity implements GoodsDetailView {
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
    @BindView(R.id.banner)
    Banner banner;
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
    @BindView(R.id.btn_add_good_warehouse)
    Button btn_add_good_warehouse;
    @BindView(R.id.btn_add_input_goods)
    Button btn_add_input_goods;
    @BindView(R.id.btn_xiajia_goods)
    TextView btn_xiajia_goods;
    @BindView(R.id.linear_bottom)
    LinearLayout linear_bottom;
    @BindView(R.id.fl_bottom_content)
    FrameLayout fl_bottom_content;
    @BindView(R.id.tv_good_sku)
    TextView tv_good_sku;
    @BindView(R.id.tv_good_detail)
    TextView tv_good_detail;

    /**
     * Goods id taken from the "id" intent extra; every detail reload, edit launch and shelf
     * request uses it.
     */
    String goodsId;

    /**
     * Spec rows of the last loaded detail; each load refills this list in place, so the same list
     * object is the one handed to every GoodsInfoView.
     */
    private List<GoodsInfo> skuList = new ArrayList<>();
    //商品规格
    GoodsInfoView goodsInfoView;
    //商品详情
    GoodsInfoDetailView goodsDetailView;
    /**
     * Last known app-bar position; the offset listener compares against it, so each set of
     * visibility changes runs once per transition rather than on every scroll callback.
     */
    CollapsingToolbarLayoutState toolbarState = CollapsingToolbarLayoutState.EXPANDED;//初始化是处于展开状态的
    /**
     * describe, status and categoryName are copied from the latest detail and stay null until the
     * first showGoodsDetail.
     */
    String describe;
    Integer status;
    String categoryName;
    /**
     * Banner image URLs, cleared and refilled from each loaded detail.
     */
    private List<String> adUrls = new ArrayList<>();
    private enum CollapsingToolbarLayoutState {
        /** 展开状态*/
        EXPANDED,
        /** 折叠状态*/
        COLLAPSED,
        /**"中间" 状态*/
        INTERNEDTATE
    }
    /**
     * Share listener whose callbacks all do nothing, so no share outcome is acted on.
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
    /**
     * Raw "isPutaway" extra; when it equals "0", showGoodsDetail hides linear_bottom for statuses
     * 0 to 4, and any other value, null included, lets the status decide.
     */
    String isPutaway;

    /**
     * Delegates to createPresenter2; its GoodsDetailPresenter return type is what the casts of
     * presenter throughout this class rely on.
     */
    @Override
    protected BasePresenter createPresenter() {
        return createPresenter2();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_info;
    }

    /**
     * Reads the extras and sets up the title, status bar and app-bar listener; the first detail
     * request in initListeners depends on goodsId having been set here.
     */
    @Override
    public void initViews(Bundle savedInstanceState, View view) {

        goodsId = getIntent().getStringExtra("id");
        isPutaway = getIntent().getStringExtra("isPutaway");
        tv_title.setText("商品详情");
        StatusBarUtil.setup(this, mAppBarLayout, collapsing_toolbar_layout,toolbar,
                ContextCompat.getColor(this, R.color.colorPrimary));
        initAppBarListener();
    }

    /**
     * Registers the listener that toggles between the expanded icons (iv_expand_back,
     * iv_expand_share) and the collapsed toolbar items (iv_back, iv_share, tv_title, view_top).
     */
    private void initAppBarListener() {
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
                // collapses; for example, with a total scroll range of 300, an offset of -300
                // counts as collapsed and -150 as intermediate.
                if (Math.abs(verticalOffset) == 0) {
                    if (toolbarState != CollapsingToolbarLayoutState.EXPANDED) {
                        toolbarState = CollapsingToolbarLayoutState.EXPANDED;//修改状态标记为展开
                        iv_expand_back.setVisibility(View.VISIBLE);
                        iv_expand_share.setVisibility(View.VISIBLE);
                        tv_title.setVisibility(View.GONE);
                        iv_back.setVisibility(View.GONE);
                        iv_share.setVisibility(View.GONE);
                        view_top.setVisibility(View.GONE);

                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    if (toolbarState != CollapsingToolbarLayoutState.COLLAPSED) {
                        iv_expand_back.setVisibility(View.GONE);
                        iv_expand_share.setVisibility(View.GONE);
                        iv_back.setVisibility(View.VISIBLE);
                        iv_share.setVisibility(View.VISIBLE);
                        tv_title.setVisibility(View.VISIBLE);
                        view_top.setVisibility(View.VISIBLE);

                        toolbarState = CollapsingToolbarLayoutState.COLLAPSED;
                    }
                } else {
                    // Entering the intermediate state only hides view_top, and only when coming
                    // from collapsed; the collapsed icons stay visible until the bar is fully
                    // expanded again.
                    if (toolbarState != CollapsingToolbarLayoutState.INTERNEDTATE) {
                        if (toolbarState == CollapsingToolbarLayoutState.COLLAPSED){
                            view_top.setVisibility(View.GONE);
                        }

                        toolbarState = CollapsingToolbarLayoutState.INTERNEDTATE;//修改状态标记为中间
                    }
                }
            }
        });
    }

    /**
     * Registers this activity as the click listener of both action buttons, the off-shelf view,
     * both tabs, share and back.
     */
    @Override
    public void initData() {
        btn_add_input_goods.setOnClickListener(this);
        btn_xiajia_goods.setOnClickListener(this);
        btn_add_good_warehouse.setOnClickListener(this);
        tv_good_sku.setOnClickListener(this);
        tv_good_detail.setOnClickListener(this);
        rel_share.setOnClickListener(this);
        rel_back.setOnClickListener(this);

    }

    /**
     * Issues the first detail request for goodsId; after that the screen changes only when the
     * presenter calls back into the GoodsDetailView methods.
     */
    @Override
    public void initListeners() {
       ((GoodsDetailPresenter) presenter).getDetail(goodsId);
    }

    /**
     * Reloads the detail whenever REFRESH_GOODS_DETAIL is posted, delivered on the main thread
     * because the reload ends in view updates; the string payload is ignored.
     */
    @Subscribe(
            tags = {
                    @Tag("REFRESH_GOODS_DETAIL")
            },
            thread = EventThread.MAIN_THREAD
    )
    public void RefreshGoodsStatus(String refresh_goods_detail){
        ((GoodsDetailPresenter) presenter).getDetail(goodsId);
    }

    /**
     * Branches on the clicked view's id.
     */
    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()){
            // Only when checkPermission passes, opens EditGoodsActivity for this goods with flag
            // "0" and the last loaded categoryName, which is null if no detail has loaded yet.
            case R.id.btn_add_good_warehouse:
                if (checkPermission("298", true)) {
                    Intent intent1 = new Intent(activity, EditGoodsActivity.class);
                    intent1.putExtra("id", goodsId);
                    intent1.putExtra("categoryName", categoryName);
                    intent1.putExtra("flag", "0");
                    startActivity(intent1);
                }
                break;
            case R.id.btn_add_input_goods:
            // Asks for confirmation only when checkPermission passes; cancelling just dismisses
            // the dialog.
            if (checkPermission("294", true)) {
                ConfirmDialog dialog = new ConfirmDialog((Activity) activity, "确定上架吗?", "取消", "确定");
                dialog.show(btn_add_input_goods);
                dialog.setSureOnclickListener(new ConfirmDialog.OnSureClickListener() {
                    @Override
                    public void onSure() {
                        ((GoodsDetailPresenter) presenter).deleteGoods(goodsId);
                        dialog.dismiss();
                    }
                });
                dialog.setCancelOnclickListener(new ConfirmDialog.CancelListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
            }
            break;
            case R.id.btn_xiajia_goods:
                if (checkPermission("296", true)) {
                    // Confirming calls takeOffSale; success comes back through showOffShelfSuccess.
                    ConfirmDialog dialog = new ConfirmDialog((Activity) activity, "确定下架吗?", "取消", "确定");
                    dialog.show(btn_xiajia_goods);
                    dialog.setSureOnclickListener(new ConfirmDialog.OnSureClickListener() {
                        @Override
                        public void onSure() {
                            ((GoodsDetailPresenter) presenter).takeOffSale(goodsId);
                            dialog.dismiss();
                        }
                    });
                    dialog.setCancelOnclickListener(new ConfirmDialog.CancelListener() {
                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }
                    });
                }
                break;
            case R.id.rel_back:
                finish();
                break;
            case R.id.tv_good_detail:
                // Switches to the description tab, which turns black while the spec tab takes the
                // wuliu_shape colour; the container is emptied first so it only ever holds one
                // tab's view.
                tv_good_sku.setTextColor(activity.getResources().getColor(R.color.wuliu_shape));
                tv_good_detail.setTextColor(activity.getResources().getColor(R.color.black));
                fl_bottom_content.removeAllViews();
                // Built with the describe held at the tap; each reload clears it so the next tap
                // rebuilds it.
                if (goodsDetailView == null)
                    goodsDetailView = new GoodsInfoDetailView(activity, describe);
                fl_bottom_content.addView(goodsDetailView.getGoodsDetailView());
                break;
            case R.id.tv_good_sku:
                // Switches to the spec tab, reusing the cached goodsInfoView if one exists; that
                // view was given the same skuList object that each load refills.
                tv_good_sku.setTextColor(activity.getResources().getColor(R.color.black));
                tv_good_detail.setTextColor(activity.getResources().getColor(R.color.wuliu_shape));
                fl_bottom_content.removeAllViews();
                if (goodsInfoView == null)
                    goodsInfoView = new GoodsInfoView(activity, skuList);
                fl_bottom_content.addView(goodsInfoView.getSingWuliuDetailView());
                break;
        }
    }

    protected GoodsDetailPresenter createPresenter2() {
        return new GoodsDetailPresenter();
    }

    /**
     * Applies one loaded detail: title, price range, stock sum, category, spec tab, status-driven
     * actions and banner.
     */
    @Override
    public void showGoodsDetail(BaseGoodsDetail goodsDetail) {
        tv_good_info_dec.setText(goodsDetail.getGoodsTitle());
        // Shows the retail price range as "¥min - ¥max", each bound passed through Double.valueOf
        // and formatted by PriceFormatUtil.centsToYuanTwoDecimals.
        tv_goods_price.setText("¥" + PriceFormatUtil.centsToYuanTwoDecimals(Double.valueOf(goodsDetail.getMinRetailPrice()))
                + " - "+ "¥" +PriceFormatUtil.centsToYuanTwoDecimals(Double.valueOf(goodsDetail.getMaxRetailPrice())));
        // tv_goods_support_price receives the stock sum and tv_goods_stock_num the category name.
        tv_goods_support_price.setText(goodsDetail.getStockSum() + "");
        tv_goods_stock_num.setText(goodsDetail.getCategoryName());
        describe = goodsDetail.getDescribe();
        goodsDetailView = null;
        status = goodsDetail.getStatus();
        categoryName = goodsDetail.getCategoryName();
        // skuList is cleared and refilled in place rather than replaced, so views handed it
        // earlier hold the same list object.
        skuList.clear();
        skuList.addAll(goodsDetail.getSku());
        //初始化显示第一个item
        tv_good_sku.setTextColor(activity.getResources().getColor(R.color.black));
        tv_good_detail.setTextColor(activity.getResources().getColor(R.color.wuliu_shape));
        fl_bottom_content.removeAllViews();
        // A fresh GoodsInfoView is built for display here but not stored in goodsInfoView; a later
        // tap on the spec tab reuses or creates that cached one instead.
        GoodsInfoView detailWuliuView = new GoodsInfoView(activity, skuList);
        fl_bottom_content.addView(detailWuliuView.getSingWuliuDetailView());

        // Status 0 is labelled as in the warehouse, and its actions appear only with nonzero stock
        // and isPutaway other than "0"; for example, stock 5 with isPutaway "1" shows
        // linear_bottom and ll_one, while stock 0 hides both.
        if (status == 0) {
            tv_goods_lirui.setText("仓库中");
            btn_xiajia_goods.setVisibility(View.GONE);
            if (goodsDetail.getStockSum() == 0) {
                linear_bottom.setVisibility(View.GONE);
                ll_one.setVisibility(View.GONE);
            } else {
                if ("0".equals(isPutaway)) {
                    linear_bottom.setVisibility(View.GONE);
                    ll_one.setVisibility(View.GONE);
                } else {
                    linear_bottom.setVisibility(View.VISIBLE);
                    ll_one.setVisibility(View.VISIBLE);
                }
            }

        } else if (status == 1) {
            tv_goods_lirui.setText("上架中");
            linear_bottom.setVisibility(View.GONE);
            ll_one.setVisibility(View.GONE);
            if ("0".equals(isPutaway)) {
                linear_bottom.setVisibility(View.GONE);
                btn_xiajia_goods.setVisibility(View.GONE);
            } else {
                linear_bottom.setVisibility(View.VISIBLE);
                btn_xiajia_goods.setVisibility(View.VISIBLE);
            }
        } else if (status == 2) {
            linear_bottom.setVisibility(View.GONE);
            ll_one.setVisibility(View.GONE);
            tv_goods_lirui.setText("已售罄");

        } else if (status == 3) {
            tv_goods_lirui.setText("已下架");
            btn_xiajia_goods.setVisibility(View.GONE);
            if (goodsDetail.getStockSum() == 0) {
                linear_bottom.setVisibility(View.GONE);
            } else {
                if ("0".equals(isPutaway)) {
                    linear_bottom.setVisibility(View.GONE);
                    ll_one.setVisibility(View.GONE);
                } else {
                    linear_bottom.setVisibility(View.VISIBLE);
                    ll_one.setVisibility(View.VISIBLE);
                }
            }
        } else if (status == 4) {
            tv_goods_lirui.setText("已下架");
            linear_bottom.setVisibility(View.GONE);
            btn_xiajia_goods.setVisibility(View.GONE);
        }

        // adUrls is refilled in place, so the banner gets the same list object on every load.
        adUrls.clear();
        adUrls.addAll(goodsDetail.getAdUrl());
        banner.setImages(adUrls);
        // 设置加载图片的方法
        banner.setImageLoader(new BannerImageLoader());
        // 设置轮播时间
        banner.setDelayTime(2000);
        // 设置自动轮播
        banner.isAutoPlay(true);
        // banner设置方法全部调用完毕时最后调用
        banner.start();
    }
    /**
     * Errors only show the message; the error code is ignored here and in the other error
     * callbacks.
     */
    @Override
    public void showError(int errorCode, String msg) {
       ToastUtil.show(activity, msg);
    }

    /**
     * After goods are taken off sale, reloads the detail so the label and buttons follow the new
     * status, then posts GOOD_UP_DOWN_SUCC with the status field as text.
     */
    @Override
    public void showOffShelfSuccess() {
        ToastUtil.show(activity,"下架成功");
        ((GoodsDetailPresenter) presenter).getDetail(goodsId);
        RxBus.get().post("GOOD_UP_DOWN_SUCC", status+"");
    }

    @Override
    public void showShelfError(int errorCode, String msg) {
        ToastUtil.show(activity, msg);
    }

    /**
     * Same reload and GOOD_UP_DOWN_SUCC post as showOffShelfSuccess, but with the on-shelf
     * message.
     */
    @Override
    public void showOnShelfSuccess() {
        ToastUtil.show(activity,"上架成功");
        ((GoodsDetailPresenter) presenter).getDetail(goodsId);
        RxBus.get().post("GOOD_UP_DOWN_SUCC", status+"");
    }

    @Override
    public void showOffShelfError(int errorCode, String msg) {
        ToastUtil.show(activity, msg);
    }

    /**
     * Forwards activity results to UMShareAPI, which needs them to complete share flows launched
     * from this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Resumes banner autoplay when the screen becomes visible; onStop pauses it, so the banner
     * does not rotate in the background.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (this != null && banner != null){
            banner.startAutoPlay();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (this != null && banner != null){
            banner.stopAutoPlay();
        }
    }

    /**
     * Releases UMShareAPI's hold on this activity once the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }
}
