/*
 * Shows the detail of one after-sale order as a single scrolling list: the header holds the
 * after-sale request with its express and appeal sections, the rows hold the order's products, and
 * the footer holds the order totals. initViews finds the views and builds the adapters.
 * initListeners asks SafeguardDetailPresenter for data by the intent's orderId. The
 * SafeguardDetailView callbacks showSafeguardDetail and showError then render the result. The four
 * list fields are refilled in place on each answer, so the adapters built around them are only
 * notified and never rebuilt. A REFRESH_ORDER bus event repeats the load, and tapping any voucher
 * opens a full-screen image preview.
 */
package com.selritra.yyhj.module.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.order.OrderProductInfo;
import com.selritra.yyhj.bean.order.OrderSafeguardDetailBean;
import com.selritra.yyhj.module.mine.adapter.RefundVoucherAdapter;
import com.selritra.yyhj.module.mine.adapter.RefundVoucherAdapter2;
import com.selritra.yyhj.module.mine.adapter.SafeguardProductAdapter;
import com.selritra.yyhj.module.mine.adapter.SafeguardVoucherAdapter;
import com.selritra.yyhj.module.mine.presenter.SafeguardDetailPresenter;
import com.selritra.yyhj.module.mine.view.SafeguardDetailView;
import com.selritra.yyhj.util.PriceFormatUtil;
import com.selritra.yyhj.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Overrides the ZBaseActivity hooks createPresenter, getLayoutId, initViews, initData and
 * initListeners; the presenter field cast below is inherited from that base.
 */
public class OrderSafeguardDetailActivity extends ZBaseActivity implements SafeguardDetailView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.linear_order_detail)
    LinearLayout linear_order_detail;
    @BindView(R.id.tv_bottom)
    TextView tv_bottom;
    /**
     * These header views are looked up by hand in initViews because the header layout is inflated
     * separately and the ButterKnife bindings do not cover it; the footer amounts and the three
     * voucher lists are found the same way.
     */
    private TextView refundCodeText;
    private TextView refundStatusText;
    private ImageView goodImage;
    private TextView goodNameText;
    private TextView refundDiscountAmountText;
    private TextView refundGoodsNumText;
    private TextView refundAmountText;
    private TextView refundReasonText;
    private RecyclerView vouchersRecyclerView;
    private TextView orderCodeText;
    private TextView orderStatusText;
    private TextView postageAmountText;
    private TextView orderAmountText;
    private TextView discountAmountText;
    private TextView goodsNumText;
    private TextView goodSpecText;
    private TextView productPriceText;
    private TextView productCountText;
    private TextView refundTypeText;
    private TextView refundExplainText;
    private RelativeLayout orderTypeLayout;
    private TextView expressCodeText;
    private RecyclerView expressRecyclerView;
    private LinearLayout expressLayout;
    private LinearLayout complainLayout;
    private TextView complainReasonText;
    private RecyclerView complainRecyclerView;

    /**
     * Read from the launching intent's "orderId" extra, so it is null when that extra is absent;
     * it is sent with every load and passed on to RefundCheckActivity.
     */
    private String orderId;
    /**
     * These are the backing lists for the four adapters. showSafeguardDetail clears and refills
     * them instead of replacing them, and the voucher click handlers index into them by position.
     */
    private List<OrderProductInfo> orderProducts = new ArrayList<>();
    private List<String> aftersaleVouchers = new ArrayList<>();
    private List<String> expressVouchers = new ArrayList<>();
    private List<String> appealVouchers = new ArrayList<>();
    private RefundVoucherAdapter2 aftersaleVoucherAdapter;
    private RefundVoucherAdapter expressVoucherAdapter;
    private SafeguardVoucherAdapter appealVoucherAdapter;
    private SafeguardProductAdapter orderProductAdapter;

    /**
     * Delegates to the protected createDetailPresenter so a subclass can supply another
     * SafeguardDetailPresenter; every cast of presenter in this class expects that type.
     */
    @Override
    protected BasePresenter createPresenter() {
        return createDetailPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_safeguard;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View rootView) {
        tv_title.setText(getString(R.string.order_detail));
        orderId = getIntent().getStringExtra("orderId");
        // The header is inflated with a null parent, so its root layout params are not resolved
        // against a parent; it is attached below as the product adapter's header view.
        View headView = LayoutInflater.from(this).inflate(R.layout.item_safeguard_detail_head, null);
        refundCodeText = (TextView) headView.findViewById(R.id.tv_refund_code);
        refundStatusText = (TextView) headView.findViewById(R.id.tv_refund_status);
        goodImage = (ImageView) headView.findViewById(R.id.iv_good);
        goodNameText = (TextView) headView.findViewById(R.id.tv_good_name);
        productPriceText = (TextView) headView.findViewById(R.id.tv_product_price);
        productCountText = (TextView) headView.findViewById(R.id.tv_product_count);
        refundDiscountAmountText = (TextView) headView.findViewById(R.id.tv_refund_discount_amount);
        refundGoodsNumText = (TextView) headView.findViewById(R.id.tv_refund_goods_num);
        refundAmountText = (TextView) headView.findViewById(R.id.tv_refund_amount);
        orderTypeLayout = (RelativeLayout) headView.findViewById(R.id.rel_order_type);
        refundReasonText = (TextView) headView.findViewById(R.id.tv_refund_reason);
        vouchersRecyclerView = (RecyclerView) headView.findViewById(R.id.recyclerview_vouchers);
        orderCodeText = (TextView) headView.findViewById(R.id.tv_order_code);
        orderStatusText = (TextView) headView.findViewById(R.id.tv_order_status);
        goodSpecText = (TextView) headView.findViewById(R.id.tv_good_spec);
        refundTypeText = (TextView) headView.findViewById(R.id.tv_refund_type);
        refundExplainText = (TextView) headView.findViewById(R.id.tv_refund_explain);
        expressCodeText = (TextView) headView.findViewById(R.id.tv_express_code);
        expressRecyclerView = (RecyclerView) headView.findViewById(R.id.recyclerview_express);
        expressLayout = (LinearLayout) headView.findViewById(R.id.linear_express);
        complainLayout = (LinearLayout) headView.findViewById(R.id.linear_complain);
        complainReasonText = (TextView) headView.findViewById(R.id.tv_complain_reason);
        complainRecyclerView = (RecyclerView) headView.findViewById(R.id.recyclerview_complain);


        // The footer is built the same way and holds the order-level amounts that
        // showSafeguardDetail fills from the footer fields of the response.
        View footerView = LayoutInflater.from(this).inflate(R.layout.item_safeguard_footer, null);
        discountAmountText = (TextView) footerView.findViewById(R.id.tv_discount_amount);
        postageAmountText = (TextView) footerView.findViewById(R.id.tv_postage_amount);
        goodsNumText = (TextView) footerView.findViewById(R.id.tv_goods_num);
        orderAmountText = (TextView) footerView.findViewById(R.id.tv_order_amount);


        // Header, product rows and footer share one vertical RecyclerView, so the whole page
        // scrolls as one list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        orderProductAdapter = new SafeguardProductAdapter(orderProducts);
        orderProductAdapter.addHeaderView(headView);
        orderProductAdapter.addFooterView(footerView);
        recyclerView.setAdapter(orderProductAdapter);

        // Each voucher list needs its own horizontal LinearLayoutManager, because a layout manager
        // can be attached to only one RecyclerView.
        LinearLayoutManager vouchersLayoutManager = new LinearLayoutManager(this);
        vouchersLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        vouchersRecyclerView.setLayoutManager(vouchersLayoutManager);
        aftersaleVoucherAdapter = new RefundVoucherAdapter2(aftersaleVouchers);
        vouchersRecyclerView.setAdapter(aftersaleVoucherAdapter);


        LinearLayoutManager expressVouchersLayoutManager = new LinearLayoutManager(this);
        expressVouchersLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        expressRecyclerView.setLayoutManager(expressVouchersLayoutManager);
        expressVoucherAdapter = new RefundVoucherAdapter(expressVouchers);
        expressRecyclerView.setAdapter(expressVoucherAdapter);


        LinearLayoutManager appealVouchersLayoutManager = new LinearLayoutManager(this);
        appealVouchersLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        complainRecyclerView.setLayoutManager(appealVouchersLayoutManager);
        appealVoucherAdapter = new SafeguardVoucherAdapter(appealVouchers);
        complainRecyclerView.setAdapter(appealVoucherAdapter);
    }

    /**
     * Must run after initViews, since the three adapters it hooks up are created there; the two
     * click ids registered here are handled in onWidgetClick.
     */
    @Override
    public void initData() {
        iv_back.setOnClickListener(this);
        tv_bottom.setOnClickListener(this);

        aftersaleVoucherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the section's own list; no header is added to these voucher
                // adapters, so adapter position and list index line up.
                showImagePreview(aftersaleVouchers.get(position));
            }
        });

        expressVoucherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showImagePreview(expressVouchers.get(position));
            }
        });

        appealVoucherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showImagePreview(appealVouchers.get(position));
            }
        });
    }

    @Override
    public void initListeners() {
        // Shows the loading indicator before the request; showSafeguardDetail or showError hides
        // it again.
        showLoading2();
        ((SafeguardDetailPresenter) presenter).loadSafeguardDetail(orderId);
    }

    /**
     * RxBus subscriber on the REFRESH_ORDER tag, delivered on the main thread. It ignores the
     * event string and reloads the same orderId without showing the loading indicator, so the old
     * content stays visible until the new answer arrives.
     */
    @Subscribe(
            tags = @Tag("REFRESH_ORDER"),
            thread = EventThread.MAIN_THREAD
    )
    public void refreshData(String event) {
        ((SafeguardDetailPresenter) presenter).loadSafeguardDetail(orderId);
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_bottom:
                // RefundCheckActivity opens for this order only when checkPermission passes for
                // "438"; otherwise the tap does nothing here.
                if (checkPermission("438", true)) {
                    Intent intent = new Intent(this, RefundCheckActivity.class);
                    intent.putExtra("orderId", orderId);
                    startActivity(intent);
                }
                break;
        }
    }

    protected SafeguardDetailPresenter createDetailPresenter() {
        return new SafeguardDetailPresenter();
    }

    /**
     * Renders one response in a fixed order: first the lists, then the optional express and appeal
     * sections, then the header fields, then the footer totals. Only at the end does it hide the
     * loading indicator and reveal linear_order_detail, so that container appears only after every
     * field has been set.
     */
    @Override
    public void showSafeguardDetail(OrderSafeguardDetailBean responseData) {
        // Each list is cleared before addAll, so repeated loads replace the rows rather than
        // appending to them.
        orderProducts.clear();
        orderProducts.addAll(responseData.getOrderProductInfos());
        orderProductAdapter.notifyDataSetChanged();

        aftersaleVouchers.clear();
        aftersaleVouchers.addAll(responseData.getAftersaleVouchers());
        aftersaleVoucherAdapter.notifyDataSetChanged();

        // The express section appears only when an express number is present. When it is hidden,
        // expressVouchers is not cleared and keeps whatever an earlier load put there.
        if (!TextUtils.isEmpty(responseData.getExpressNumber())) {
            expressLayout.setVisibility(View.VISIBLE);
            expressVouchers.clear();
            expressVouchers.addAll(responseData.getExpressVouchers());
            expressVoucherAdapter.notifyDataSetChanged();

            setTextOrEmpty(expressCodeText, responseData.getExpressNumber());

        } else {
            expressLayout.setVisibility(View.GONE);
        }

        // The appeal section follows the same rule, keyed on the appeal reason. The appeal voucher
        // list is refilled only when that reason is non-empty.
        if (!TextUtils.isEmpty(responseData.getAppealReason())) {
            complainLayout.setVisibility(View.VISIBLE);
            appealVouchers.clear();
            appealVouchers.addAll(responseData.getAppealVouchers());
            appealVoucherAdapter.notifyDataSetChanged();
            setTextOrEmpty(complainReasonText, responseData.getAppealReason());

        } else {
            complainLayout.setVisibility(View.GONE);
        }

        // Types 0, 1 and 2 each get a fixed label, and any other value leaves refundTypeText
        // unchanged. The row itself is made visible in every case.
        if (responseData.getAftersaleType() == 0) {
            refundTypeText.setText("仅退款");
        } else if (responseData.getAftersaleType() == 1) {
            refundTypeText.setText("退款退货");
        } else if (responseData.getAftersaleType() == 2) {
            refundTypeText.setText("换货");
        }
        orderTypeLayout.setVisibility(View.VISIBLE);

        setTextOrEmpty(refundCodeText, responseData.getAftersaleCode());
        refundStatusText.setText(responseData.getAftersaleStatusEnum().getShowText());
        // The bottom action is shown only when the status showValue is 0. For example, showValue 2
        // hides it, and RefundCheckActivity then cannot be opened from this screen.
        if (responseData.getAftersaleStatusEnum().getShowValue() == 0) {
            tv_bottom.setVisibility(View.VISIBLE);
        } else {
            tv_bottom.setVisibility(View.GONE);
        }
        // Glide shows ic_default while the image loads and also when loading fails; centerCrop
        // fills the image view.
        Glide.with(this).load(responseData.getAftersaleProductInfo().getProductPic()).centerCrop().error(R.mipmap.ic_default).placeholder(R.mipmap.ic_default).into(goodImage);
        setTextOrEmpty(goodNameText, responseData.getAftersaleProductInfo().getProductName());
        setTextOrEmpty(goodSpecText, responseData.getAftersaleProductInfo().getProductSpec());
        // Every amount goes through PriceFormatUtil.centsToYuanTwoDecimals, and the ¥ prefix is
        // added afterwards.
        productPriceText.setText("¥" + PriceFormatUtil.centsToYuanTwoDecimals(responseData.getAftersaleProductInfo().getProductPrice()));
        productCountText.setText("x" + responseData.getAftersaleProductInfo().getProductCount());
        refundDiscountAmountText.setText("¥" + PriceFormatUtil.centsToYuanTwoDecimals(responseData.getDiscountAmount()));
        // The after-sale header always reports one item, while the footer counts
        // orderProductInfos.
        refundGoodsNumText.setText("共1件商品，");
        refundAmountText.setText("¥" + PriceFormatUtil.centsToYuanTwoDecimals(responseData.getAftersaleAmount()));
        setTextOrEmpty(refundExplainText, responseData.getAftersaleExplian());
        setTextOrEmpty(refundReasonText, responseData.getAftersaleReason());

        setTextOrEmpty(orderCodeText, responseData.getOrderCode());
        orderStatusText.setText(responseData.getOrderStatusEnum().getShowText());

        // A discount of exactly 0 shows placeholder text in #999999. Any other value, including a
        // negative one, is shown as -¥ plus the formatted amount in #FA1919.
        if (responseData.getDiscountAmount() == 0) {
            discountAmountText.setText("未使用优惠券");
            discountAmountText.setTextColor(Color.parseColor("#999999"));
        } else {
            discountAmountText.setText("-¥" + PriceFormatUtil.centsToYuanTwoDecimals(responseData.getDiscountAmount()));
            discountAmountText.setTextColor(Color.parseColor("#FA1919"));
        }
        postageAmountText.setText("¥" + PriceFormatUtil.centsToYuanTwoDecimals(responseData.getPostageAmount()));
        // The count is the product list size; for example, three products give 共3件商品，.
        goodsNumText.setText("共" + responseData.getOrderProductInfos().size() + "件商品，");
        orderAmountText.setText("¥" + PriceFormatUtil.centsToYuanTwoDecimals(responseData.getTotalAmount()));
        hideLoading2();
        linear_order_detail.setVisibility(View.VISIBLE);
    }

    /**
     * Only hides the loading indicator and toasts the message; the views keep whatever an earlier
     * successful load showed.
     */
    @Override
    public void showError(int code, String message) {
        hideLoading2();
        ToastUtil.show(this, message);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, and both write "", so a field missing from a new
     * response clears the text left by a previous one.
     */
    private void setTextOrEmpty(TextView textView, String str) {
        if (!TextUtils.isEmpty(str)) {
            textView.setText(str);
        } else {
            textView.setText("");
        }


    }

    /**
     * Each tap builds a new full-screen PopupWindow holding one ImageView. Glide loads the url
     * into it asynchronously, and ScaleType.CENTER draws the image centered without scaling.
     * Outside touches are off, and a tap on the image dismisses the popup.
     */
    private void showImagePreview(final String url) {
        final PopupWindow popupWindow = new PopupWindow(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        Glide.with(this).load(url).into(imageView);

        popupWindow.setContentView(imageView);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#77000000")));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // iv_back only supplies the window to attach to; Gravity.CENTER with zero offsets puts the
        // popup in the middle of that window.
        popupWindow.showAtLocation(iv_back, Gravity.CENTER,
                0, 0);
    }
}
