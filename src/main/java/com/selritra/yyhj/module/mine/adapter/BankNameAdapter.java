/*
 * Lists bank names given as plain strings, one item_bank row each.
 */
package com.selritra.yyhj.module.mine.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;

import java.util.List;

public class BankNameAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public BankNameAdapter(@Nullable List<String> data) {
        super(R.layout.item_bank, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView bankNameTV = (TextView) helper.getView(R.id.tv_bank_name);

        // A null or empty name sets empty text explicitly, so a recycled row never keeps an
        // earlier bank name.
        if(!TextUtils.isEmpty(item)) {
            bankNameTV.setText(item);
        }else{
            bankNameTV.setText("");
        }

    }
}
