/*
 * Binds each OrderProductInfo of an order to an item_order_detail row: name, spec, price, count,
 * status text and product image, plus an operation area whose label depends on the send status.
 * The operation area only appears after setFilterStatus is given "1", "3", "4" or "6"; with the
 * default empty filter it stays hidden. Taps on tv_logist go to the adapter's child-click
 * listener, which the host sets. The grey operation text handles its own tap and opens
 * WuliuDetailActivity for the product's id.
 */
package com.selritra.yyhj.module.mine.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.order.OrderProductInfo;
import com.selritra.yyhj.module.delivergoods.view.WuliuDetailActivity;
import com.selritra.yyhj.util.PriceFormatUtil;

import java.util.List;

public class OrderDetailAdapter extends BaseQuickAdapter<OrderProductInfo, BaseViewHolder> {

    //用于过滤部分内容的status状态，只有这部分状态才显示操作按钮
    private String filterStatus = "";

    public OrderDetailAdapter(@Nullable List<OrderProductInfo> data) {
        super(R.layout.item_order_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderProductInfo item) {

        ImageView goodImage = helper.getView(R.id.iv_good);
        TextView goodNameText = helper.getView(R.id.tv_good_name);
        TextView productPriceText = helper.getView(R.id.tv_product_price);
        TextView productCountText = helper.getView(R.id.tv_product_count);
        TextView logistText = helper.getView(R.id.tv_logist);
        TextView statusText = helper.getView(R.id.tv_status);
        TextView goodSpecText = helper.getView(R.id.tv_good_spec);
        RelativeLayout operationLayout = helper.getView(R.id.rel_operation);
        TextView greyOperationText = helper.getView(R.id.tv_operation_grey);


        // An empty name is written as "" explicitly so a recycled row does not keep the previous
        // product's text; spec and status below follow the same rule.
        if (!TextUtils.isEmpty(item.getProductName())) {
            goodNameText.setText(item.getProductName());
        } else {
            goodNameText.setText("");
        }
        productPriceText.setText("¥" + PriceFormatUtil.centsToYuanTwoDecimals(item.getProductPrice()));
        productCountText.setText("x" + item.getProductCount());
        if (!TextUtils.isEmpty(item.getProductSpec())) {
            goodSpecText.setText(item.getProductSpec());
        } else {
            goodSpecText.setText("");
        }
        // Assumes getProductStatusEnum() is non-null; its show text fills tv_status and its show
        // value decides below whether an unsent product gets the reminder button.
        if (!TextUtils.isEmpty(item.getProductStatusEnum().getShowText())) {
            statusText.setText(item.getProductStatusEnum().getShowText());
        } else {
            statusText.setText("");
        }

        // Only these four filter values enable operations, and any other filter hides the whole
        // area; within them getSendStatus() must be non-null because equals is called on it.
        if (filterStatus.equals("1") || filterStatus.equals("3") || filterStatus.equals("4") || filterStatus.equals("6")) {

            if (item.getSendStatus().equals("0")) {   //0未发货  1查看 2查看 3查看 或提醒发货
                //提醒发货
                if (item.getProductStatusEnum().getShowValue() == 1 || item.getProductStatusEnum().getShowValue() == 7 || item.getProductStatusEnum().getShowValue() == 8 ||
                        item.getProductStatusEnum().getShowValue() == 9 || item.getProductStatusEnum().getShowValue() == 10 || item.getProductStatusEnum().getShowValue() == 11 ||
                        item.getProductStatusEnum().getShowValue() == 15 || item.getProductStatusEnum().getShowValue() == 17) {
                    // For show values 1, 7, 8, 9, 10, 11, 15 and 17 an unsent product gets no
                    // button, and any other show value gets the reminder label. Example: send
                    // status "0" with show value 2 shows "提醒发货" and hides the grey text.
                    operationLayout.setVisibility(View.GONE);
                } else {
                    operationLayout.setVisibility(View.VISIBLE);
                    logistText.setText("提醒发货");
                    greyOperationText.setVisibility(View.GONE);
                }
            } else if (item.getSendStatus().equals("1")) {
                //查看物流
                operationLayout.setVisibility(View.VISIBLE);
                logistText.setText("查看物流");
                greyOperationText.setVisibility(View.GONE);
            } else if (item.getSendStatus().equals("2")) {
                //查看物流
                operationLayout.setVisibility(View.VISIBLE);
                logistText.setText("查看物流");
                greyOperationText.setVisibility(View.GONE);

            } else if (item.getSendStatus().equals("3")) {
                // With getIsEva() equal to 1 the main label becomes "查看评价" and the grey text also
                // shows, so two actions are offered; otherwise only "查看物流" appears. Example:
                // filter "4", send status "3" and isEva 1 give a visible area with both labels.
                operationLayout.setVisibility(View.VISIBLE);
                //查看物流查看评价
                if (item.getIsEva() == 1) {
                    logistText.setText("查看评价");
                    greyOperationText.setVisibility(View.VISIBLE);
                } else {
                    logistText.setText("查看物流");
                    greyOperationText.setVisibility(View.GONE);
                }
            } else {
                // Any send status other than "0" to "3" hides both the area and the grey text.
                greyOperationText.setVisibility(View.GONE);
                operationLayout.setVisibility(View.GONE);
            }
        } else {
            operationLayout.setVisibility(View.GONE);
        }

        Glide.with(mContext).load(item.getProductPic()).centerCrop().error(R.mipmap.ic_default).placeholder(R.mipmap.ic_default).into(goodImage);


        // The tap on tv_logist is not handled here; it goes to the OnItemChildClickListener set on
        // this adapter, so the host decides what that label does.
        helper.addOnClickListener(R.id.tv_logist);
        // A new listener is set on every bind so it captures this row's item, not the one the
        // recycled view showed before.
        greyOperationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(mContext, WuliuDetailActivity.class);
                it.putExtra("id", item.getId());
                mContext.startActivity(it);
            }
        });

    }

    /**
     * Stores the filter and rebinds every row through notifyDataSetChanged, since the filter
     * decides the operation area of all of them.
     */
    public void setFilterStatus(String filterStatus) {
        this.filterStatus = filterStatus;
        notifyDataSetChanged();
    }
}
