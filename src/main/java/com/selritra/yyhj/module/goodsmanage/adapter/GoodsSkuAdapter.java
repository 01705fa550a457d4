/*
 * Binds GoodsInfo SKU rows, showing each item's attribute text, its price and its stock as
 * current/total, in a layout chosen by the caller.
 */
package com.selritra.yyhj.module.goodsmanage.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BaseListAdapter;
import com.selritra.yyhj.bean.goods.GoodsInfo;
import com.selritra.yyhj.util.PriceFormatUtil;

import java.util.List;

public class GoodsSkuAdapter extends BaseListAdapter<GoodsInfo> {
    /**
     * The layout passed in must contain tv_sku_info, tv_good_price and tv_good_stock.
     */
    public GoodsSkuAdapter(int layoutResId, List<GoodsInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsInfo item) {
        helper.setText(R.id.tv_sku_info, item.getAttr());
        // An empty or null price shows "¥: 0.00"; otherwise the string must parse as a double.
        if (TextUtils.isEmpty(item.getPrice())) {
            helper.setText(R.id.tv_good_price, "¥: 0.00");
        } else {
           helper.setText(R.id.tv_good_price, "¥"+ PriceFormatUtil.centsToYuanTwoDecimals(Double.valueOf(item.getPrice())));
        }
        helper.setText(R.id.tv_good_stock, "库存: " + item.getStock() + "/" + item.getTotalStock());
    }
}
