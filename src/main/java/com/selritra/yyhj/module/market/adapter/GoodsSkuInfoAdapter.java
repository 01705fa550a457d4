/*
 * Binds a read-only row per GoodsSkuInfo that shows the joined SKU detail values, a price taken
 * from the minimum retail value, and the stock as current over total.
 */
package com.selritra.yyhj.module.market.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BaseListAdapter;
import com.selritra.yyhj.bean.market.GoodsSkuInfo;
import com.selritra.yyhj.util.PriceFormatUtil;

import java.util.List;

public class GoodsSkuInfoAdapter extends BaseListAdapter<GoodsSkuInfo> {

    public GoodsSkuInfoAdapter(int layoutResId, List<GoodsSkuInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSkuInfo item) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < item.getSkuDetails().size(); i++) {
            if (i == item.getSkuDetails().size() - 1)
                stringBuffer.append(item.getSkuDetails().get(i).getValue());
            else
                stringBuffer.append(item.getSkuDetails().get(i).getValue() + "; ");
        }
        helper.setText(R.id.tv_sku_info, stringBuffer.toString());
        // An empty minimum retail shows a fixed zero price; otherwise the value must be numeric
        // for Double.valueOf and is passed through centsToYuanTwoDecimals. Both branches set the
        // text, so a recycled row never keeps another item's price.
        if (TextUtils.isEmpty(item.getMinRetail()))
            helper.setText(R.id.tv_good_price, "¥: 0.00");
        else
            helper.setText(R.id.tv_good_price, "¥" + PriceFormatUtil.centsToYuanTwoDecimals(Double.valueOf(item.getMinRetail())));
        helper.setText(R.id.tv_good_stock, "库存: " + item.getStock() + "/" + item.getAllStock());
    }
}
