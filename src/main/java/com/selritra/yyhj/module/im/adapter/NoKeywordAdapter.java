/*
 * Shows each no-keyword rule as a row whose only content is a fixed name chosen from its rule
 * type.
 */
package com.selritra.yyhj.module.im.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.im.NoKeyWordListBean;

import java.util.List;

/**
 * 无关键字匹配适配器
 */

public class NoKeywordAdapter extends BaseQuickAdapter<NoKeyWordListBean, BaseViewHolder>{

    public NoKeywordAdapter(@Nullable List<NoKeyWordListBean> data) {
        super(R.layout.item_no_keyword, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NoKeyWordListBean item) {
        TextView textView = (TextView) holder.getView(R.id.tv_no_keyword_name);
        // Rule type 1 gets the label for when no keyword matched; any other value gets the shop
        // welcome label.
        if (item.getRuleType() == 1)
            //写死无关键词规则名称
            textView.setText("未匹配到关键词");
        else
            //写死无关键词规则名称
            textView.setText("商城欢迎词");

    }
}
