/*
 * Binds each NoticeListBean to a notice row with its title, its formatted message text and an
 * unread dot, and reports taps on the row as child clicks.
 */
package com.selritra.yyhj.module.mine.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BaseListAdapter;
import com.selritra.yyhj.bean.notice.NoticeListBean;
import com.selritra.yyhj.util.ToastUtil;

import java.util.List;

public class NoticeListAdapter extends BaseListAdapter<NoticeListBean> {

    public NoticeListAdapter(@Nullable List<NoticeListBean> data) {
        super(R.layout.item_notice_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeListBean item) {
        TextView titleTV = (TextView) helper.getView(R.id.tv_message_title);
        TextView contentTV = (TextView) helper.getView(R.id.tv_message_content);
        ImageView redImgeIV = (ImageView) helper.getView(R.id.iv_red_dot);

        setTitleText(titleTV, item.getTitle());
        contentTV.setText(ToastUtil.formatText(item.getMessageTexts()));

        // Only alreadyRead == 1 hides the dot; 0 or any other value shows it.
        if (item.getAlreadyRead() == 1) {
            redImgeIV.setVisibility(View.GONE);
        } else {
            redImgeIV.setVisibility(View.VISIBLE);
        }
        // Taps on linear_item reach the adapter's item-child click listener along with this row's
        // position.
        helper.addOnClickListener(R.id.linear_item);

    }

    /**
     * A null or empty title sets empty text, so a recycled row never shows an earlier title.
     */
    private void setTitleText(TextView titleTV, String title) {
        if (!TextUtils.isEmpty(title)) {
            titleTV.setText(title);
        } else {
            titleTV.setText("");
        }
    }

}
