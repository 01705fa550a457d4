/*
 * Fills the conversation rows and turns their button taps into presenter calls. On each bind,
 * convert reads the app-wide message stores in MyApplication to find the latest message and count
 * unread ones, so a row only changes when the list is redrawn. The pin and delete buttons pass the
 * conversation's record id to MessagePresenter. Delete also records the customer id in userId2 so
 * the caller can read it after the delete. Tapping the row opens ChatMessageActivity for that
 * customer.
 */
package com.selritra.yyhj.module.im.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.selritra.yyhj.MyApplication;
import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.im.AllMessageBean;
import com.selritra.yyhj.bean.im.AllunlineMessageBean;
import com.selritra.yyhj.bean.im.ImNewsBean;
import com.selritra.yyhj.module.im.activity.ChatMessageActivity;
import com.selritra.yyhj.module.im.reply.MessagePresenter;

import java.util.List;

/**
 * 全部消息列表适配器
 * One row per conversation. The unread count and the latest message come from the messages the
 * app keeps in MyApplication (pushed, offline, and the last one seen in each chat).
 */
public class AllMessageAdapter extends BaseQuickAdapter<AllMessageBean, BaseViewHolder> {

    private MessagePresenter presenter;
    /**
     * The customer of the conversation last sent for deletion, read back by the list once the
     * delete has succeeded.
     */
    private String userId2 = "";

    public AllMessageAdapter(@Nullable List<AllMessageBean> data, MessagePresenter presenter) {
        super(R.layout.item_all_message, data);
        this.presenter = presenter;
    }

    public String getUserId2() {
        return userId2;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AllMessageBean item) {
        ImageView headView = helper.getView(R.id.iv_head);
        Glide.with(mContext).load(item.getUserIcon())
                .placeholder(R.mipmap.icon_default_head)
                .error(R.mipmap.icon_default_head)
                .into(headView);
        helper.setText(R.id.tv_name, item.getUserName());

        // Starts from the last message stored for this customer. Any pushed message in the list
        // below replaces it, so the last match in list order wins.
        ImNewsBean latest = MyApplication.getImNewsMap().get(item.getUserId());
        // Matches in both the pushed list and the offline list add to the count: two pushed
        // messages from this customer and one offline one give 3.
        int unread = 0;
        for (ImNewsBean newsBean : MyApplication.getImNewsList()) {
            if (item.getUserId() != null && item.getUserId().equals(newsBean.getUserId())) {
                unread++;
                latest = newsBean;
            }
        }
        // Offline messages only add to the count and never change the latest message shown. Each
        // one's content is JSON parsed into an ImNewsBean here, on every bind.
        for (AllunlineMessageBean message : MyApplication.getAllUnlineMessages()) {
            ImNewsBean newsBean = new Gson().fromJson(message.getContent(), ImNewsBean.class);
            if (item.getUserId() != null && item.getUserId().equals(newsBean.getUserId())) {
                unread++;
            }
        }
        if (latest != null) {
            // Type 0 shows the message text, and any other type shows the image label.
            helper.setText(R.id.tv_content, latest.getType() == 0 ? latest.getTextString() : "[图片]");
            helper.setText(R.id.tv_time, latest.getTime());
        } else {
            helper.setText(R.id.tv_content, "");
            helper.setText(R.id.tv_time, "");
        }
        TextView unreadView = helper.getView(R.id.tv_unread);
        if (unread > 0) {
            unreadView.setText(unread + "");
            unreadView.setVisibility(View.VISIBLE);
        } else {
            unreadView.setVisibility(View.GONE);
        }

        // isTop 1 is a pinned conversation: the button then unpins it.
        helper.setText(R.id.tv_top, item.getIsTop() == 1 ? "取消置顶" : "置顶");
        helper.getView(R.id.tv_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getIsTop() == 1) {
                    // isTop 1 calls restoreMessage, any other value calls blockMessage, both with
                    // the conversation's record id rather than the customer id.
                    presenter.restoreMessage(item.getId());
                } else {
                    presenter.blockMessage(item.getId());
                }
            }
        });
        helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the request so the value is in place when the delete result comes
                // back.
                userId2 = item.getUserId();
                presenter.deleteMessage(item.getId());
            }
        });
        helper.getView(R.id.linear_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ChatMessageActivity.class);
                intent.putExtra("name", item.getUserName());
                intent.putExtra("id", item.getUserId());
                mContext.startActivity(intent);
            }
        });
    }
}
