/*
 * Binds each OrderListBean as one after-sale order card in item_order_safeguard: order code,
 * status label, the single product from getOrderProduct(), postage, total and a fixed count of one
 * item. Tapping the card's linear_safeguard layout opens OrderSafeguardDetailActivity with the
 * order's id as "orderId". Status codes go through a private table identical to the one in
 * OrderListAdapter.
 */
package com.selritra.yyhj.module.mine.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BaseListAdapter;
import com.selritra.yyhj.bean.order.OrderListBean;
import com.selritra.yyhj.module.mine.activity.OrderSafeguardDetailActivity;
import com.selritra.yyhj.util.PriceFormatUtil;

import java.util.List;

/**
 * 申请售后适配器
 */
public class OrderSafeguardAdapter extends BaseListAdapter<OrderListBean> {

    public OrderSafeguardAdapter(@Nullable List<OrderListBean> data) {
        super(R.layout.item_order_safeguard, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderListBean item) {
        LinearLayout safeguardLayout = helper.getView(R.id.linear_safeguard);
        TextView orderNoText = helper.getView(R.id.tv_order_no);
        TextView orderStatusText = helper.getView(R.id.tv_order_status);

        ImageView goodImage = helper.getView(R.id.iv_good);
        TextView goodNameText = helper.getView(R.id.tv_good_name);
        TextView productPriceText = helper.getView(R.id.tv_product_price);
        TextView productCountText = helper.getView(R.id.tv_product_count);
        TextView goodSpecText = helper.getView(R.id.tv_good_spec);
        TextView postageAmountText = helper.getView(R.id.tv_postage_amount);
        TextView goodsNumText = helper.getView(R.id.tv_goods_num);
        TextView orderAmountText = helper.getView(R.id.tv_order_amount);

        // Cleared explicitly when empty so a recycled card does not keep the previous order's
        // code; the name and spec below follow the same rule.
        if (!TextUtils.isEmpty(item.getOrderCode())) {
            orderNoText.setText(item.getOrderCode());
        } else {
            orderNoText.setText("");
        }

        // getOrderStatus() must be non-null, since setStatusText calls equals on it.
        setStatusText(item.getOrderStatus(), orderStatusText);
        // getOrderProduct() must be non-null; every product field of the card comes from this one
        // product.
        if (!TextUtils.isEmpty(item.getOrderProduct().getProductName())) {
            goodNameText.setText(item.getOrderProduct().getProductName());
        } else {
            goodNameText.setText("");
        }
        if (!TextUtils.isEmpty(item.getOrderProduct().getProductSpec())) {
            goodSpecText.setText(item.getOrderProduct().getProductSpec());
        } else {
            goodSpecText.setText("");
        }
        productPriceText.setText("¥" + PriceFormatUtil.centsToYuanTwoDecimals(item.getOrderProduct().getProductPrice()));
        productCountText.setText("x" + item.getOrderProduct().getProductCount());
        // Postage and total come from the order rather than the product, and are formatted the
        // same way as the price.
        postageAmountText.setText("¥" + PriceFormatUtil.centsToYuanTwoDecimals(item.getPostageAmount()));
        // The count is fixed at one item because the card only shows the single product from
        // getOrderProduct().
        goodsNumText.setText("共1件商品，");
        orderAmountText.setText("¥" + PriceFormatUtil.centsToYuanTwoDecimals(item.getTotalAmount()));
        Glide.with(mContext).load(item.getOrderProduct().getProductPic()).centerCrop().placeholder(R.mipmap.ic_default).error(R.mipmap.ic_default).into(goodImage);

        // Set on every bind so the listener captures this card's item rather than a recycled
        // one's.
        safeguardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OrderSafeguardDetailActivity.class);
                intent.putExtra("orderId", item.getId());
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * Uses the same code table as OrderListAdapter.setStatusText: "0" to "19" map to labels, for
     * example "5" to "退款/售后", and any other code clears the text. orderStatus must not be null.
     * Change both tables together so the two lists stay consistent.
     */
    private void setStatusText(String orderStatus, TextView orderStatusText) {
        if (orderStatus.equals("0")) {
            orderStatusText.setText("待付款");
        } else if (orderStatus.equals("1")) {
            orderStatusText.setText("待发货");
        } else if (orderStatus.equals("2")) {
            orderStatusText.setText("已取消");
        } else if (orderStatus.equals("3")) {
            orderStatusText.setText("待收货");
        } else if (orderStatus.equals("4")) {
            orderStatusText.setText("待评价");
        } else if (orderStatus.equals("5")) {
            orderStatusText.setText("退款/售后");
        } else if (orderStatus.equals("6")) {
            orderStatusText.setText("已完成");
        } else if (orderStatus.equals("7")) {
            orderStatusText.setText("交易关闭");
        } else if (orderStatus.equals("8")) {
            orderStatusText.setText("申请退款");
        } else if (orderStatus.equals("9")) {
            orderStatusText.setText("审核通过");
        } else if (orderStatus.equals("10")) {
            orderStatusText.setText("审核不通过");
        } else if (orderStatus.equals("11")) {
            orderStatusText.setText("等待退款");
        } else if (orderStatus.equals("12")) {
            orderStatusText.setText("退款中");
        } else if (orderStatus.equals("13")) {
            orderStatusText.setText("退款成功");
        } else if (orderStatus.equals("14")) {
            orderStatusText.setText("退款失败");
        } else if (orderStatus.equals("15")) {
            orderStatusText.setText("申诉中");
        } else if (orderStatus.equals("16")) {
            orderStatusText.setText("申诉成功");
        } else if (orderStatus.equals("17")) {
            orderStatusText.setText("申诉失败");
        } else if (orderStatus.equals("18")) {
            orderStatusText.setText("撤销退款");
        } else if (orderStatus.equals("19")) {
            orderStatusText.setText("撤销申诉");
        } else {
            orderStatusText.setText("");
        }
    }

}
