/*
 * Binds each BankCardBean to an item_bank_card row showing the bank name, the card number, a check
 * mark for the checked card and a bank icon.
 */
package com.selritra.yyhj.module.mine.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.account.BankCardBean;
import com.selritra.yyhj.util.BankUtils;

import java.util.List;

public class BankCardAdapter extends BaseQuickAdapter<BankCardBean, BaseViewHolder> {

    public BankCardAdapter(@Nullable List<BankCardBean> data) {
        super(R.layout.item_bank_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardBean item) {
        TextView bankNameTV = (TextView) helper.getView(R.id.tv_pop_bank_name);
        TextView cardCodeTV = (TextView) helper.getView(R.id.tv_pop_card_code);
        ImageView checkIV = (ImageView) helper.getView(R.id.iv_check_status);
        ImageView bankIconIV = (ImageView) helper.getView(R.id.iv_bank);

        bankNameTV.setText(item.getBankName());
        cardCodeTV.setText(item.getBankCardNumber());

        // Unchecked cards get GONE every time, which also clears a check mark left on a recycled
        // row.
        if (item.isCheck()) {
            checkIV.setVisibility(View.VISIBLE);
        } else {
            checkIV.setVisibility(View.GONE);
        }

        // BankUtils.getBankIcon gives an int for the bank name that Glide loads as a resource id,
        // center-cropped. ic_bank_card_default shows while loading and when the load fails.
        Glide.with(mContext).load(Integer.valueOf(BankUtils.getBankIcon(item.getBankName()))).centerCrop()
                .placeholder(R.mipmap.ic_bank_card_default).error(R.mipmap.ic_bank_card_default).into(bankIconIV);

    }
}
