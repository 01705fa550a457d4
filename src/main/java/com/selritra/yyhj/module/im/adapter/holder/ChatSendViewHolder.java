/*
 * Renders a chat message sent by the current user, as text or an image, in the item_chat_send
 * layout. setData decodes the JSON content into an ImNewsBean, shows the text view or the bubble
 * image by its type, loads the avatar and image with Glide and fills the time labels from the
 * create time. Tapping an image opens a preview, and neither long press opens a menu.
 */
package com.selritra.yyhj.module.im.adapter.holder;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.im.CurrentMsgBean;
import com.selritra.yyhj.bean.im.ImNewsBean;
import com.selritra.yyhj.module.im.adapter.ChatAdapter;
import com.selritra.yyhj.module.im.reply.CreateChatPresenter;
import com.selritra.yyhj.util.DateFormatUtil;
import com.selritra.yyhj.util.ToastUtil;
import com.selritra.yyhj.widget.BubbleImageView;
import com.selritra.yyhj.widget.GifTextView;

import java.text.ParseException;

/**
 * 发送ViewHolder
 */
public class ChatSendViewHolder extends BaseViewHolder<CurrentMsgBean> {
    @BindView(R.id.chat_item_header)
    ImageView chat_item_header;
    @BindView(R.id.chat_item_date)
    TextView chat_item_date;
    @BindView(R.id.chat_item_content_image)
    BubbleImageView chat_item_content_image;
    /******* 聊天内容 *******/
    @BindView(R.id.chat_item_layout_content)
    LinearLayout chat_item_layout_content;//聊天内容
    @BindView(R.id.tv_im_time)
    TextView tv_im_time;//时间
    @BindView(R.id.chat_item_content_text)
    GifTextView chat_item_content_text;//文本内容
    private ChatAdapter.ItemTopListener listener;
    private Handler handler = null;
    private CreateChatPresenter imHelper;
    private String userId;
    private String userName;

    /**
     * Binding must happen right after inflation, so the view fields exist before setData runs.
     */
    public ChatSendViewHolder(ViewGroup parent, ChatAdapter.ItemTopListener listener,
                              Handler handler, CreateChatPresenter imHelper, String userId, String userName) {
        super(parent, R.layout.item_chat_send);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        this.handler = handler;
        this.imHelper = imHelper;
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public void setData(final CurrentMsgBean data) {

        Gson gson = new Gson();
        final ImNewsBean imNewsBean = gson.fromJson(data.getContent(), ImNewsBean.class);
        Glide.with(getContext()).load(imNewsBean.getSenderICon())
                .dontAnimate().error(R.mipmap.icon_default_head).into(chat_item_header);
        // Only types 0 and 1 are handled. Other types keep whatever visibility and content the
        // recycled views last had.
        if (imNewsBean.getType() == 0) {//文本类型
            chat_item_content_image.setVisibility(View.GONE);
            chat_item_layout_content.setVisibility(View.VISIBLE);
            chat_item_content_text.setSpanText(handler, imNewsBean.getTextString());
            // The long press is consumed with true and nothing else happens, so a text long press
            // shows no menu and triggers no click.
            chat_item_content_text.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
        } else if (imNewsBean.getType() == 1) {//图片类型
            chat_item_content_image.setVisibility(View.VISIBLE);
            chat_item_layout_content.setVisibility(View.GONE);
            // Returning false leaves the long press unconsumed, so the image's click listener may
            // still fire when the touch ends.
            chat_item_content_image.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return false;
                }
            });
            chat_item_content_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.showImagePreview(imNewsBean.getImageUrl(), getContext(), chat_item_header);
                }
            });
            // Unlike both avatar loads, the message image has neither a placeholder nor an error
            // drawable.
            Glide.with(getContext()).load(imNewsBean.getImageUrl())
                    .dontAnimate()
                    .into(chat_item_content_image);
            // For image messages the avatar is requested a second time, now with a placeholder as
            // well. Glide replaces the earlier request on chat_item_header with this one.
            Glide.with(getContext()).load(imNewsBean.getSenderICon())
                    .placeholder(R.mipmap.icon_default_head)
                    .dontAnimate()
                    .error(R.mipmap.icon_default_head)
                    .into(chat_item_header);
        }
        // An empty create time clears the time and hides the date. A parse failure is only
        // logged.
        try {
            if (!TextUtils.isEmpty(data.getCreateTime())) {
                long date = DateFormatUtil.parseDateTime(data.getCreateTime());
                // tv_im_time gets both the parsed time and the raw string. A ParseException from
                // parseDateTime skips updates to both time views.
                DateFormatUtil.showDateIfOld(tv_im_time, date, data.getCreateTime());
                chat_item_date.setText(DateFormatUtil.formatTime(date));
            } else {
                chat_item_date.setText("");
                tv_im_time.setVisibility(View.GONE);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
