/*
 * Fills each item_system_message row from a MessageBean by copying its title, time and content,
 * unformatted, into three text views.
 */
package com.selritra.yyhj.module.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.MessageBean;

import java.util.List;

/**
 * System message rows showing title, time and content.
 */
public class SystemMessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public SystemMessageAdapter(@Nullable List<MessageBean> data) {
        super(R.layout.item_system_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        TextView titleTV = helper.getView(R.id.tv_message_title);
        TextView timeTV = helper.getView(R.id.tv_message_time);
        TextView contentTV = helper.getView(R.id.tv_message_content);
        // All three texts are set on every bind, so a recycled row never keeps the previous
        // message's values.
        titleTV.setText(item.getTitle());
        timeTV.setText(item.getTime());
        contentTV.setText(item.getContent());
    }
}
