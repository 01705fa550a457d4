/*
 * Binds each CashChild withdrawal record to a row showing the service charge, the withdrawn
 * amount, a status label and the time.
 */
package com.selritra.yyhj.module.mine.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BaseListAdapter;
import com.selritra.yyhj.bean.account.CashChild;
import com.selritra.yyhj.util.PriceFormatUtil;

import java.util.List;

public class CashAmountAdapter extends BaseListAdapter<CashChild> {

    public CashAmountAdapter(@Nullable List<CashChild> data) {
        super(R.layout.item_cash_amount, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashChild item) {
        TextView chargeMoneyTV = (TextView) helper.getView(R.id.tv_charge);
        TextView takeCashMoneyTV = (TextView) helper.getView(R.id.tv_cash_amount);
        TextView statusTV = (TextView) helper.getView(R.id.tv_status);
        TextView timeTV = (TextView) helper.getView(R.id.tv_date);

        // Both amounts are formatted by PriceFormatUtil.centsToYuanTwoDecimals and prefixed with
        // ¥.
        chargeMoneyTV.setText("¥"+ PriceFormatUtil.centsToYuanTwoDecimals(item.getServiceChargeMoney()));
        takeCashMoneyTV.setText("¥"+PriceFormatUtil.centsToYuanTwoDecimals(item.getTakeCashMoney()));
        setStatusText(statusTV, item.getTakeCashStatus());

        // Shows the first 16 characters of createTime, as the business list does; an empty value
        // clears the text.
        if (!TextUtils.isEmpty(item.getCreateTime())) {
            timeTV.setText(item.getCreateTime().substring(0, 16));
        } else {
            timeTV.setText("");
        }

    }


    /**
     * Maps the status code to a label: 0 申请提现, 2 处理中, 4 提现失败, 6 提现成功, 8 审核不通过. Any other code,
     * such as 1, sets empty text so a recycled row drops its old label.
     */
    private void setStatusText(TextView view, int status) {
        if (status == 0) {
            view.setText("申请提现");
        } else if (status == 2) {
            view.setText("处理中");
        } else if (status == 4) {
            view.setText("提现失败");
        } else if (status == 6) {
            view.setText("提现成功");
        } else if (status == 8) {
            view.setText("审核不通过");
        }else{
            view.setText("");
        }

    }

}
