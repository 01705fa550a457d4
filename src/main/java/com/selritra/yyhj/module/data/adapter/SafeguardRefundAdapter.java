/*
 * Binds each SafeFiveReasonBean to an item_safeguard_refund row with the after-sale reason, its
 * share as a percentage and the refund amount. The share is scaled by 100 and formatted as text,
 * and the amount goes through the same cents formatter as SafeguardGoodAdapter.
 */
package com.selritra.yyhj.module.data.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.data.SafeFiveReasonBean;
import com.selritra.yyhj.util.PriceFormatUtil;

import java.util.List;

public class SafeguardRefundAdapter extends BaseQuickAdapter<SafeFiveReasonBean, BaseViewHolder> {

    public SafeguardRefundAdapter(List<SafeFiveReasonBean> data) {
        super(R.layout.item_safeguard_refund, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SafeFiveReasonBean item) {
        TextView textAmount = helper.getView(R.id.tv_refund_amount);
        TextView textPer = helper.getView(R.id.tv_percent);
        TextView textName = helper.getView(R.id.tv_refund_reason);

        // An empty reason is written as "" so a recycled row does not keep its previous reason.
        if (!TextUtils.isEmpty(item.getAftersaleReason())) {
            textName.setText(item.getAftersaleReason());
        } else {
            textName.setText("");
        }
        // The proportion is scaled to percent; for example, 0.25 gives 25.0.
        Double per = item.getProportion() * 100d;
        // The Double's text form is what gets formatted: 25.0 is passed as "25.0", and values
        // below 0.001 after scaling use exponent notation such as 5.0E-4.
        String res = PriceFormatUtil.parseToTwoDecimalText(per + "");
        // The percent sign is appended after formatting, so the parser sees only the number.
        textPer.setText(res + "%");
        // longValue() truncates any fraction in the amount before the cents formatter runs.
        textAmount.setText(PriceFormatUtil.centsToYuanTwoDecimals(item.getRefundAmount().longValue()));
    }

}
