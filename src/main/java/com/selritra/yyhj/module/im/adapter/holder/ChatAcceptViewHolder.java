/*
 * Renders a received chat message as text or an image and adds long-press menus to copy or collect
 * it. setData decodes the JSON content into an ImNewsBean, switches the visible content view by
 * its type, loads pictures with Glide and sets the time labels. A long press on text opens
 * showTextMenu, whose popup copies or collects; a long press on an image opens showImageMenu,
 * whose popup only collects. Both popups sit centered above their anchor, and collecting passes
 * the message uid to ApiRequests.addCollection.
 */
package com.selritra.yyhj.module.im.adapter.holder;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.selritra.yyhj.util.ApiRequests;
import com.selritra.yyhj.util.DateFormatUtil;
import com.selritra.yyhj.util.ToastUtil;
import com.selritra.yyhj.widget.BubbleImageView;
import com.selritra.yyhj.widget.GifTextView;

import java.text.ParseException;

/**
 * 接收ViewHolder
 */
public class ChatAcceptViewHolder extends BaseViewHolder<CurrentMsgBean> {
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
    String userId, userName;
    /**
     * showImageMenu sets this to the last image popup it opened, so the collect click can dismiss
     * it. It stays null until the first image long press.
     */
    private PopupWindow imagePopupWindow;

    public ChatAcceptViewHolder(ViewGroup parent, ChatAdapter.ItemTopListener listener,
                                Handler handler, CreateChatPresenter imHelper,
                                String userId, String userName) {
        super(parent, R.layout.item_chat_accept);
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
        // Only types 0 and 1 change the views. Any other type leaves the visibility, listeners and
        // content that the recycled views already had.
        if (imNewsBean.getType() == 0) {//文本类型
            chat_item_content_image.setVisibility(View.GONE);
            chat_item_layout_content.setVisibility(View.VISIBLE);
            chat_item_content_text.setSpanText(handler, imNewsBean.getTextString());
            // Copied into a final local so the anonymous long-press listener can hand exactly this
            // bind's text to the copy menu.
            final String text = imNewsBean.getTextString();
            chat_item_content_text.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showTextMenu(text, data);
                    return true;
                }
            });
        } else if (imNewsBean.getType() == 1) {//图片类型

            chat_item_content_image.setVisibility(View.VISIBLE);
            chat_item_layout_content.setVisibility(View.GONE);
            chat_item_content_image.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showImageMenu(imNewsBean, data);
                    // true consumes the long press, so the preview click below does not follow it.
                    return true;
                }
            });
            chat_item_content_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap passes the image URL, the context and chat_item_header to
                    // ToastUtil.showImagePreview.
                    ToastUtil.showImagePreview(imNewsBean.getImageUrl(), getContext(), chat_item_header);
                }
            });
            // The default head mipmap serves only as a placeholder while loading. No error
            // drawable is set for the message image.
            Glide.with(getContext())
                    .load(imNewsBean.getImageUrl())
                    .placeholder(R.mipmap.icon_default_head)
                    .dontAnimate()
                    .into(chat_item_content_image);
        }
        // An empty create time clears the time and hides the date. A parse failure is only
        // logged.
        try {
            if (!TextUtils.isEmpty(data.getCreateTime())) {
                long date = DateFormatUtil.parseDateTime(data.getCreateTime());
                chat_item_date.setText(DateFormatUtil.formatTime(date));
                // tv_im_time gets both the parsed time and the raw string. In the empty case below
                // it is hidden directly instead.
                DateFormatUtil.showDateIfOld(tv_im_time, date, data.getCreateTime());
            } else {
                chat_item_date.setText("");
                tv_im_time.setVisibility(View.GONE);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void showImageMenu(ImNewsBean imNewsBean, CurrentMsgBean data) {
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.pop_im_message_collect, null);
        setCollectAction(popView, imNewsBean, data);
        PopupWindow popupWindow = new PopupWindow(popView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // setCollectAction attached its listener before this popup existed, so the listener can
        // reach the popup only through this field.
        imagePopupWindow = popupWindow;
        // measure(0, 0) passes UNSPECIFIED specs, so the wrap-content width and height are known
        // before showing and can be used to place the popup.
        popView.measure(0, 0);
        int popupWidth = popView.getMeasuredWidth(); // 弹窗宽度
        int popupHeight = popView.getMeasuredHeight(); // 弹窗高度
        int[] location = new int[2]; // 显示位置数组
        popupWindow.setBackgroundDrawable(new BitmapDrawable()); // 背景
        popupWindow.setOutsideTouchable(true); // 点击外部消失
        popupWindow.setFocusable(true); //设置可以获取焦点
        chat_item_content_image.getLocationOnScreen(location); // 获取锚点在屏幕上的位置
        // Example: an image at screen x=100, y=500 and 200 wide, with a popup 120 wide and 60
        // high, gives x = 100 - 60 + 100 = 140 and y = 500 - 60 = 440. The popup then sits just
        // above the image's center.
        popupWindow.showAtLocation(chat_item_content_image, Gravity.NO_GRAVITY, location[0] - popupWidth / 2 + chat_item_content_image.getWidth() / 2, location[1] - popupHeight); // 居中显示弹窗
    }

    /**
     * The click first dismisses the popup through imagePopupWindow, then sends the message's uid
     * to ApiRequests.addCollection.
     */
    private void setCollectAction(View popView, ImNewsBean imNewsBean, CurrentMsgBean data) {
        TextView collect = popView.findViewById(R.id.tv_image_collect);
        collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imagePopupWindow != null) {
                    imagePopupWindow.dismiss();
                }
                ApiRequests.addCollection(data.getUid(), getContext());
            }
        });
    }

    private void showTextMenu(String text, CurrentMsgBean data) {
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.pop_im_message_copy_collect, null);
        PopupWindow popupWindow = new PopupWindow(popView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Unlike the image menu, this popup is created before its actions are wired, so they
        // dismiss this exact window without a field.
        setTextMenuActions(popupWindow, popView, text, data);
        popView.measure(0, 0);
        int popupWidth = popView.getMeasuredWidth(); // 弹窗宽度
        int popupHeight = popView.getMeasuredHeight(); // 弹窗高度
        int[] location = new int[2]; // 显示位置数组
        popupWindow.setBackgroundDrawable(new BitmapDrawable()); // 背景
        popupWindow.setOutsideTouchable(true); // 点击外部消失
        popupWindow.setFocusable(true); //设置可以获取焦点
        chat_item_layout_content.getLocationOnScreen(location); // 获取锚点在屏幕上的位置
        // x starts at chat_item_layout_content's screen x and centers on chat_item_content_text's
        // width. y puts the popup's bottom edge at the layout's top.
        popupWindow.showAtLocation(chat_item_layout_content, Gravity.NO_GRAVITY, location[0] - popupWidth / 2 + chat_item_content_text.getWidth() / 2, location[1] - popupHeight); // 居中显示弹窗
    }

    private void setTextMenuActions(final PopupWindow window, View popView, final String text, CurrentMsgBean data) {
        TextView copy = popView.findViewById(R.id.tv_text_copy);
        TextView collect = popView.findViewById(R.id.tv_text_collect);
        // The clipboard service is looked up once per menu and captured by the copy listener.
        // setText replaces the clipboard's current text.
        final ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cmb.setText(text);
                window.dismiss();
                ToastUtil.showToast(getContext(), "复制成功");
            }
        });
        collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                ApiRequests.addCollection(data.getUid(), getContext());
            }
        });

    }

}
