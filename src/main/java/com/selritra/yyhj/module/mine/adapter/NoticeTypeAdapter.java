/*
 * Binds each NoticeTypeBean to a row with its type name and an unread-count badge.
 */
package com.selritra.yyhj.module.mine.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.notice.NoticeTypeBean;

import java.util.List;

public class NoticeTypeAdapter extends BaseQuickAdapter<NoticeTypeBean, BaseViewHolder> {

    public NoticeTypeAdapter(@Nullable List<NoticeTypeBean> data) {
        super(R.layout.item_notice_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeTypeBean item) {
        TextView typeTV = (TextView) helper.getView(R.id.tv_type);
        TextView numTV = (TextView) helper.getView(R.id.tv_message_num);

        typeTV.setText(item.getName());
        setUnreadCount(numTV, item.getUnReadCount());

    }

    /**
     * Zero or a negative count hides the badge. A count from 1 to 99 shows the number, and
     * anything above, such as 150, shows "99+", so the badge text is never longer than three
     * characters.
     */
    private void setUnreadCount(TextView unreadTV, int num) {
        if (num <= 0) {
            unreadTV.setVisibility(View.GONE);
        } else {
            unreadTV.setVisibility(View.VISIBLE);
            if (num > 99) {
                unreadTV.setText("99+");
            } else {
                unreadTV.setText(num + "");
            }
        }
    }
}
