/*
 * Renders collected messages and routes their taps. Each bind parses the record's content JSON
 * into an ImNewsBean for the sender name and the body. The cancel button passes the record id to
 * CollectPresenter.cancelCollect. Tapping the row opens CollectionDetailActivity with the name,
 * time, raw content and type.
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
import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.im.AlreadyCollectMessageBean;
import com.selritra.yyhj.bean.im.ImNewsBean;
import com.selritra.yyhj.module.im.activity.CollectionDetailActivity;
import com.selritra.yyhj.module.im.reply.CollectPresenter;

import java.util.List;

/**
 * 已收藏消息适配器
 * The message itself is the JSON of an ImNewsBean in the record's content: type 0 shows its text,
 * any other type its image.
 */
public class AlreadyCollectAdapter extends BaseQuickAdapter<AlreadyCollectMessageBean, BaseViewHolder> {

    private CollectPresenter presenter;

    public AlreadyCollectAdapter(@Nullable List<AlreadyCollectMessageBean> data, CollectPresenter presenter) {
        super(R.layout.item_already_collect, data);
        this.presenter = presenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AlreadyCollectMessageBean item) {
        // Parsed again on every bind. The row shows the record's own createTime, not a time from
        // the message.
        final ImNewsBean newsBean = new Gson().fromJson(item.getContent(), ImNewsBean.class);
        final String name = newsBean.getUserName();
        helper.setText(R.id.tv_name, name);
        helper.setText(R.id.tv_time, item.getCreateTime());
        TextView contentView = helper.getView(R.id.tv_content);
        ImageView imageView = helper.getView(R.id.iv_content);
        // Both views are set on each bind so a recycled row never shows both: type 0 shows the
        // text and hides the image, and anything else does the reverse.
        if (newsBean.getType() == 0) {
            contentView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            contentView.setText(newsBean.getTextString());
        } else {
            contentView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(newsBean.getImageUrl()).into(imageView);
        }

        helper.getView(R.id.tv_cancel_collect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the collection record's id, not anything from the message.
                presenter.cancelCollect(item.getId());
            }
        });
        helper.getView(R.id.linear_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CollectionDetailActivity reads type "0" as text and anything else as an image.
                Intent intent = new Intent(mContext, CollectionDetailActivity.class);
                intent.putExtra("name", name);
                intent.putExtra("time", item.getCreateTime());
                // The unparsed JSON string is passed on, not the bean.
                intent.putExtra("content", item.getContent());
                // The type is passed as a string, so 0 becomes "0".
                intent.putExtra("type", newsBean.getType() + "");
                mContext.startActivity(intent);
            }
        });
    }
}
