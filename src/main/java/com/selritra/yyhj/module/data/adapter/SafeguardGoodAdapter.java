/*
 * Binds each SafeFiveGoodsBean to an item_safeguard_good row with the product name, the order
 * count and the refund amount. The amount is taken as a long and formatted through
 * PriceFormatUtil.centsToYuanTwoDecimals.
 */
package com.selritra.yyhj.module.data.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.data.SafeFiveGoodsBean;
import com.selritra.yyhj.util.PriceFormatUtil;

import java.util.List;

public class SafeguardGoodAdapter extends BaseQuickAdapter<SafeFiveGoodsBean, BaseViewHolder> {

    public SafeguardGoodAdapter(List<SafeFiveGoodsBean> data) {
        super(R.layout.item_safeguard_good, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SafeFiveGoodsBean item) {
        TextView textAmount = helper.getView(R.id.tv_refund_amount);
        TextView textOrderNum = helper.getView(R.id.tv_refund_order_num);
        TextView textName = helper.getView(R.id.tv_good_name);

        // Writing "" for an empty name clears the text a recycled row kept from its previous item.
        if (!TextUtils.isEmpty(item.getProductName())) {
            textName.setText(item.getProductName());
        } else {
            textName.setText("");
        }
        // Concatenation gives setText a String, so the count is not read as a resource id.
        textOrderNum.setText("" + item.getOrderCount());
        // longValue() drops any fractional part of the stored amount before it is formatted.
        textAmount.setText(PriceFormatUtil.centsToYuanTwoDecimals(item.getRefundAmount().longValue()));
    }

}
