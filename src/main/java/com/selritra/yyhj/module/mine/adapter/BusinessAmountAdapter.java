/*
 * Binds each BusinessChild to a row showing its revenue and business amounts, the entry time and
 * the label of its business type.
 */
package com.selritra.yyhj.module.mine.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BaseListAdapter;
import com.selritra.yyhj.bean.account.BusinessChild;
import com.selritra.yyhj.util.PriceFormatUtil;

import java.util.List;

/**
 * 营业款列表适配器。
 */
public class BusinessAmountAdapter extends BaseListAdapter<BusinessChild> {

    public BusinessAmountAdapter(@Nullable List<BusinessChild> data) {
        super(R.layout.item_account_amount, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessChild item) {


        TextView profitAmountTV = (TextView) helper.getView(R.id.tv_profit_making_amount);
        TextView transactionAmountTV = (TextView) helper.getView(R.id.tv_transactions_amount);
        TextView businessTypeTV = (TextView) helper.getView(R.id.tv_type);
        TextView timeTV = (TextView) helper.getView(R.id.tv_date);

        // Both amounts go through PriceFormatUtil.centsToYuanTwoDecimals and get a ¥ prefix.
        profitAmountTV.setText("¥" + PriceFormatUtil.centsToYuanTwoDecimals(item.getRevenueMoney()));
        transactionAmountTV.setText("¥" + PriceFormatUtil.centsToYuanTwoDecimals(item.getBusinessMoney()));

        if (!TextUtils.isEmpty(item.getCreateTime())) {
            // Shows the first 16 characters of createTime, so a non-empty value must have at least
            // 16 characters or substring throws StringIndexOutOfBoundsException.
            timeTV.setText(item.getCreateTime().substring(0, 16));
        } else {
            timeTV.setText("");
        }

        // getBusinessTypeEnum must return a non-null value for every item.
        businessTypeTV.setText(item.getBusinessTypeEnum().getShowText());

    }

}
