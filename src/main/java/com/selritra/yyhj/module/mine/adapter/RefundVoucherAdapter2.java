/*
 * Shows a list of image addresses as voucher thumbnails, one item_safeguard_refund_vouchers row
 * per address, with Glide loading each image.
 */
package com.selritra.yyhj.module.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;

import java.util.List;

/**
 * After-sale vouchers of a refund. Each item is an image address for iv_voucher.
 */
public class RefundVoucherAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {

    public RefundVoucherAdapter2(@Nullable List<String> data) {
        super(R.layout.item_safeguard_refund_vouchers, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView voucherIV = helper.getView(R.id.iv_voucher);

        // centerCrop fills the view. ic_default shows while the image loads and stays in place
        // when the load fails.
        Glide.with(mContext).load(item).centerCrop().error(R.mipmap.ic_default).placeholder(R.mipmap.ic_default).into(voucherIV);
    }
}
