/*
 * Shows one order's detail screen: it reads an order id from the launching intent, asks the
 * presenter to load that order, and fills a product list framed by a header (status and order
 * code) and a footer (receiver, discount, postage, count, total). The product list is one
 * ArrayList shared with the adapter, so showOrderDetail refreshes it in place. When the order
 * status is "0", the header and receiver sections are hidden and a shared millisecond field is
 * counted down once a second on a main-thread Handler until it reaches zero or the activity is
 * destroyed.
 */
package com.selritra.yyhj.module.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.order.OrderDetailBean;
import com.selritra.yyhj.bean.order.OrderProductInfo;
import com.selritra.yyhj.module.delivergoods.view.WuliuDetailActivity;
import com.selritra.yyhj.module.mine.adapter.OrderDetailAdapter;
import com.selritra.yyhj.module.mine.presenter.OrderDetailPresenter;
import com.selritra.yyhj.module.mine.view.OrderDetailView;
import com.selritra.yyhj.util.PriceFormatUtil;
import com.selritra.yyhj.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends ZBaseActivity implements OrderDetailView {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.linear_order_detail)
    LinearLayout linear_order_detail;
    @BindView(R.id.rel_wait_pay_tip)
    RelativeLayout rel_wait_pay_tip;
    @BindView(R.id.tv_pay_count_down_tip)
    TextView tv_pay_count_down_tip;
    //订单类型（订单状态、订单编号）
    private RelativeLayout orderTypeLayout;
    private TextView orderStatusView;
    private TextView orderCodeView;
    //收货方式（快递方式、收货地址）
    private RelativeLayout receiverTypeLayout;
    private LinearLayout receiverInfoLayout;
    private TextView receiverNameView;
    private TextView receiverPhoneView;
    private TextView receiverAddressView;
    //订单合计（商品优惠、邮费、--件商品、实付金额）
    private TextView discountAmountView;
    private TextView postageAmountView;
    private TextView goodsNumView;
    private TextView orderAmountView;

    private OrderDetailAdapter adapter;
    /**
     * The adapter is constructed around this exact list object, so it must be cleared and refilled
     * rather than reassigned.
     */
    private List<OrderProductInfo> orderProductInfos = new ArrayList<>();

    private String orderId;

    /**
     * Remaining milliseconds before automatic cancellation, written by showOrderDetail and
     * startCountDown and decremented by countDownRunnable.
     */
    private Long surplusCancelTime;

    @Override
    protected BasePresenter createPresenter() {
        // The casts of presenter to OrderDetailPresenter elsewhere in this class rely on
        // newPresenter returning that type.
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View contentView) {
        tv_title.setText(getString(R.string.order_detail));
        // orderId stays null if the intent carries no "orderId" extra, and it is passed as-is to
        // loadOrderDetail.
        orderId = getIntent().getStringExtra("orderId");
        // Header and footer are inflated without a parent and kept only through the fields below,
        // which showOrderDetail later fills.
        View headerView = LayoutInflater.from(this).inflate(R.layout.item_wait_send_header, null);
        orderTypeLayout = headerView.findViewById(R.id.rel_order_type);
        orderCodeView = headerView.findViewById(R.id.tv_order_code);
        orderStatusView = headerView.findViewById(R.id.tv_order_status);
        View receiverView = LayoutInflater.from(this).inflate(R.layout.item_receiver, null);
        discountAmountView = receiverView.findViewById(R.id.tv_discount_amount);
        postageAmountView = receiverView.findViewById(R.id.tv_postage_amount);
        goodsNumView = receiverView.findViewById(R.id.tv_goods_num);
        orderAmountView = receiverView.findViewById(R.id.tv_order_amount);

        receiverTypeLayout = receiverView.findViewById(R.id.rel_receiver_type);
        receiverInfoLayout = receiverView.findViewById(R.id.linear_receiver_info);
        receiverNameView = receiverView.findViewById(R.id.tv_receiver_name);
        receiverPhoneView = receiverView.findViewById(R.id.tv_receiver_phone);
        receiverAddressView = receiverView.findViewById(R.id.tv_receiver_address);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new OrderDetailAdapter(orderProductInfos);
        // The header and footer scroll with the product rows because they are added to the adapter
        // instead of the fixed layout.
        adapter.addHeaderView(headerView);
        adapter.addFooterView(receiverView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // This uses adapter, so initViews must already have run.
        iv_back.setOnClickListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only rows flagged 1 open the after-sale screen, and that screen receives the
                // after-sale id under the "orderId" key, not the product id.
                if (orderProductInfos.get(position).getIsAftersale() == 1) { //是否有售后
                    Intent intent = new Intent(activity, OrderSafeguardDetailActivity.class);
                    intent.putExtra("orderId", orderProductInfos.get(position).getAftersaleId());
                    activity.startActivity(intent);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Send status "0" confirms the item through the presenter; "1", "2", and "3" with
                // isEva other than 1 all open the logistics screen with the item id; "3" with
                // isEva 1 opens the evaluation view; any other value does nothing.
                if (orderProductInfos.get(position).getSendStatus().equals("0")) {
                    ((OrderDetailPresenter) presenter).confirmOrder(orderProductInfos.get(position).getId());
                } else if (orderProductInfos.get(position).getSendStatus().equals("1")) { //跳转物流
                    Intent intent = new Intent(activity, WuliuDetailActivity.class);
                    intent.putExtra("id", orderProductInfos.get(position).getId());
                    activity.startActivity(intent);
                } else if (orderProductInfos.get(position).getSendStatus().equals("2")) {
                    Intent intent = new Intent(activity, WuliuDetailActivity.class);
                    intent.putExtra("id", orderProductInfos.get(position).getId());
                    activity.startActivity(intent);
                } else if (orderProductInfos.get(position).getSendStatus().equals("3")) {
                    if (orderProductInfos.get(position).getIsEva() == 1) {  //评价   0 未评论 1已评论
                        Intent intent = new Intent(activity, LookEvaluateActivity.class);
                        intent.putExtra("goodId", orderProductInfos.get(position).getId());
                        activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, WuliuDetailActivity.class);
                        intent.putExtra("id", orderProductInfos.get(position).getId());
                        activity.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void initListeners() {
        // The loading indicator shown here is hidden in showOrderDetail or showError.
        showLoading2();
        ((OrderDetailPresenter) presenter).loadOrderDetail(orderId);
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    protected OrderDetailPresenter newPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    public void showOrderDetail(OrderDetailBean orderDetailBean) {
        // Replacing the contents keeps the adapter's reference valid; the header count below uses
        // the new size.
        orderProductInfos.clear();
        orderProductInfos.addAll(orderDetailBean.getOrderProductInfos());
        adapter.setFilterStatus(orderDetailBean.getOrderStatus());
        orderStatusView.setText(orderDetailBean.getOrderStatusEnum().getShowText());
        orderCodeView.setText(orderDetailBean.getOrderCode());
        // Zero shows the "no coupon" text in grey; any other value is shown negated with a
        // minus-yuan prefix in red.
        if (orderDetailBean.getDiscountAmount() == 0) {
            discountAmountView.setText("未使用优惠券");
            discountAmountView.setTextColor(Color.parseColor("#999999"));
        } else {
            discountAmountView.setText("-¥" + PriceFormatUtil.centsToYuanTwoDecimals(orderDetailBean.getDiscountAmount()));
            discountAmountView.setTextColor(Color.parseColor("#FA1919"));
        }
        postageAmountView.setText("¥" + PriceFormatUtil.centsToYuanTwoDecimals(orderDetailBean.getPostageAmount()));
        // This counts product entries in the list, not the sum of their quantities.
        goodsNumView.setText("共" + orderProductInfos.size() + "件商品，");
        orderAmountView.setText("¥" + PriceFormatUtil.centsToYuanTwoDecimals(orderDetailBean.getTotalAmount()));
        // Status "0" shows the payment tip with a countdown and hides the order type and receiver
        // sections; any other status reverses that visibility.
        if (orderDetailBean.getOrderStatus().equals("0")) { //未支付
            rel_wait_pay_tip.setVisibility(View.VISIBLE);
            orderTypeLayout.setVisibility(View.GONE);
            receiverTypeLayout.setVisibility(View.GONE);
            receiverInfoLayout.setVisibility(View.GONE);
            // A null remaining time is caught inside startCountDown, so the tip then keeps its
            // layout text.
            surplusCancelTime = orderDetailBean.getSurplusCancleTime();
            startCountDown(surplusCancelTime);
        } else {
            rel_wait_pay_tip.setVisibility(View.GONE);
            orderTypeLayout.setVisibility(View.VISIBLE);
            receiverTypeLayout.setVisibility(View.VISIBLE);
            receiverInfoLayout.setVisibility(View.VISIBLE);
            // Empty receiver fields are skipped, so those views keep whatever text they already
            // had.
            if (!TextUtils.isEmpty(orderDetailBean.getReceiverName())) {
                receiverNameView.setText(orderDetailBean.getReceiverName());
            }
            if (!TextUtils.isEmpty(orderDetailBean.getReceiverPhone())) {
                receiverPhoneView.setText(orderDetailBean.getReceiverPhone());
            }
            if (!TextUtils.isEmpty(orderDetailBean.getReceiverAddress())) {
                receiverAddressView.setText("收货地址:" + orderDetailBean.getReceiverAddress());
            }
        }
        hideLoading2();
        // The detail container is revealed only after every field above is filled.
        linear_order_detail.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        hideLoading2();
        ToastUtil.showToast(this, errorMsg);
    }

    @Override
    public void showSuccess() {
        ToastUtil.showToast(this, "提醒成功");
    }

    /**
     * Unlike showError, this leaves the loading indicator untouched.
     */
    @Override
    public void showActionError(int errorCode, String errorMsg) {
        ToastUtil.showToast(this, errorMsg);
    }

    /**
     * A positive time starts the ticks at once; zero or less shows "order cancelled" immediately;
     * a null value throws when unboxed and the catch swallows it, so nothing changes.
     */
    private void startCountDown(Long surplusCancelTime) {
        try {
            this.surplusCancelTime = surplusCancelTime;
            if (surplusCancelTime > 0) {
                handler.post(countDownRunnable);
            } else {
                if (tv_pay_count_down_tip != null) {
                    tv_pay_count_down_tip.setText("订单已取消");
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Created during construction, this Handler runs countDownRunnable on the activity's main
     * thread.
     */
    private Handler handler = new Handler();

    /**
     * Each run takes one second off first and then splits what remains into days, hours, minutes
     * and seconds, so the first text shown is already one second short.
     */
    Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            if (surplusCancelTime > 0) {
                // Example: 90061000 becomes 90060000, giving 1 day (86400000), 1 hour from the
                // remaining 3660000, 1 minute from 60000, and 0 seconds.
                surplusCancelTime = surplusCancelTime - 1000;
                long day = surplusCancelTime / (24 * 60 * 60 * 1000);
                long hour = (surplusCancelTime - day * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
                long minute = (surplusCancelTime - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000)) / (60 * 1000);
                long second = (surplusCancelTime - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000) - minute * (60 * 1000)) / 1000;
                // The next tick is scheduled only while the tip view is still bound; once the time
                // reaches zero, the else branch shows "order cancelled" and nothing is re-posted.
                if (tv_pay_count_down_tip != null) {
                    tv_pay_count_down_tip.setText("系统将会在" + day + "天" + hour + "小时" + minute + "分" + second + "秒后自动取消订单");
                    //倒计时
                    handler.postDelayed(this, 1000);
                }
            } else {
                if (tv_pay_count_down_tip != null) {
                    tv_pay_count_down_tip.setText("订单已取消");
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending callbacks stops the one-second loop from touching views after the
        // activity is gone.
        if (countDownRunnable != null) {
            handler.removeCallbacks(countDownRunnable);
        }
    }
}
