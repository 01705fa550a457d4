/*
 * Binds one supplier goods row: the name, the price, a picture loaded with Glide, a profit text
 * from getMaxProfile, and a marker image shown when getIsDelete() is "1".
 */
package com.selritra.yyhj.module.market.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BaseListAdapter;
import com.selritra.yyhj.bean.market.SupplierGoodsInfo;
import com.selritra.yyhj.util.PriceFormatUtil;

import java.util.List;

public class SupplierGoodsAdapter extends BaseListAdapter<SupplierGoodsInfo> {

    public SupplierGoodsAdapter(int layoutResId, List<SupplierGoodsInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierGoodsInfo item) {
        ImageView mTables = helper.getView(R.id.iv_table);
        helper.setText(R.id.market_goods_describle, item.getGoodsName());
        if (TextUtils.isEmpty(item.getPrice()))
            helper.setText(R.id.market_goods_price, "¥ 0.00");
        else
            helper.setText(R.id.market_goods_price, "¥ " + PriceFormatUtil.centsToYuanTwoDecimals(Double.valueOf(item.getPrice())));
        // The picture is center-cropped, and the default image is shown both while loading and
        // when loading fails.
        Glide.with(mContext).load(item.getPicUrl()).centerCrop().placeholder(R.mipmap.ic_default).error(R.mipmap.ic_default).into((ImageView) helper.getView(R.id.iv_good_pic));
        helper.setText(R.id.market_goods_profi, item.getMaxProfile());
        // Only the exact string "1" shows the marker; null or any other value hides it. Both
        // branches are set because a recycled row could otherwise keep the previous item's
        // visibility.
        if ("1".equals(item.getIsDelete()))
            mTables.setVisibility(View.VISIBLE);
        else
            mTables.setVisibility(View.GONE);
    }
}
