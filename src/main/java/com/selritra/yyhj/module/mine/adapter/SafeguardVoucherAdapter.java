/*
 * Loads each voucher image URL with Glide into iv_voucher, center-cropped, with ic_default shown
 * while loading and when the load fails. It uses the same row layout as RefundVoucherAdapter.
 */
package com.selritra.yyhj.module.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;

import java.util.List;

public class SafeguardVoucherAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SafeguardVoucherAdapter(@Nullable List<String> data) {
        super(R.layout.item_safeguard_refund_vouchers, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView voucherIV = (ImageView) helper.getView(R.id.iv_voucher);

        Glide.with(mContext).load(item).centerCrop().error(R.mipmap.ic_default).placeholder(R.mipmap.ic_default).into(voucherIV);
    }

}
