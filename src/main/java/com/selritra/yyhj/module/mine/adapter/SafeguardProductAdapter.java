/*
 * Binds each OrderProductInfo into an item_safeguard row with the product's name, spec, formatted
 * price, count and image, and adds no click handling. The fields are filled the same way as in
 * OrderDetailAdapter, without its status text and operation area.
 */
package com.selritra.yyhj.module.mine.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.order.OrderProductInfo;
import com.selritra.yyhj.util.PriceFormatUtil;

import java.util.List;

/**
 * Description: 申请售后适配器
 */
public class SafeguardProductAdapter extends BaseQuickAdapter<OrderProductInfo, BaseViewHolder> {

    public SafeguardProductAdapter(@Nullable List<OrderProductInfo> data) {
        super(R.layout.item_safeguard, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderProductInfo item) {

        ImageView goodImage = helper.getView(R.id.iv_good);
        TextView goodNameText = helper.getView(R.id.tv_good_name);
        TextView productPriceText = helper.getView(R.id.tv_product_price);
        TextView productCountText = helper.getView(R.id.tv_product_count);
        TextView goodSpecText = helper.getView(R.id.tv_good_spec);

        // An empty name or spec is written as "" so a recycled row does not keep the previous
        // product's text.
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
        // ic_default serves as both placeholder and error image, so even a failed load replaces
        // the recycled row's picture.
        Glide.with(mContext).load(item.getProductPic()).centerCrop().error(R.mipmap.ic_default).placeholder(R.mipmap.ic_default).into(goodImage);

    }
}
