/*
 * Connects ChatSendViewHolder's six view fields to views in its item layout for ButterKnife. The
 * constructor looks up each view by id under the source view and casts it to the declared type,
 * including BubbleImageView and GifTextView, and unbind nulls all six again. Each lookup throws if
 * the id is absent or the view has another type, so item_chat_send must provide every one of these
 * ids.
 */
package com.selritra.yyhj.module.im.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;
import com.selritra.yyhj.widget.BubbleImageView;
import com.selritra.yyhj.widget.GifTextView;

public class ChatSendViewHolder_ViewBinding implements Unbinder {
  private ChatSendViewHolder target;

  @UiThread
  public ChatSendViewHolder_ViewBinding(ChatSendViewHolder target, View source) {
    this.target = target;

    target.chat_item_header = Utils.findRequiredViewAsType(source, R.id.chat_item_header, "field 'chat_item_header'", ImageView.class);
    target.chat_item_date = Utils.findRequiredViewAsType(source, R.id.chat_item_date, "field 'chat_item_date'", TextView.class);
    target.chat_item_content_image = Utils.findRequiredViewAsType(source, R.id.chat_item_content_image, "field 'chat_item_content_image'", BubbleImageView.class);
    target.chat_item_layout_content = Utils.findRequiredViewAsType(source, R.id.chat_item_layout_content, "field 'chat_item_layout_content'", LinearLayout.class);
    target.tv_im_time = Utils.findRequiredViewAsType(source, R.id.tv_im_time, "field 'tv_im_time'", TextView.class);
    target.chat_item_content_text = Utils.findRequiredViewAsType(source, R.id.chat_item_content_text, "field 'chat_item_content_text'", GifTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatSendViewHolder target = this.target;
    // The first unbind clears target, so calling unbind again throws instead of silently nulling
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chat_item_header = null;
    target.chat_item_date = null;
    target.chat_item_content_image = null;
    target.chat_item_layout_content = null;
    target.tv_im_time = null;
    target.chat_item_content_text = null;
  }
}
