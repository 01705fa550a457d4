/*
 * Connects ChatAcceptViewHolder's six view fields to views in its item layout for ButterKnife. The
 * constructor finds each view by id under the source view and casts it to the field's type,
 * including the custom BubbleImageView and GifTextView, and unbind sets every field back to null.
 * Any missing id or a view of another type makes the lookup throw, so the layout must hold all six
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

public class ChatAcceptViewHolder_ViewBinding implements Unbinder {
  private ChatAcceptViewHolder target;

  @UiThread
  public ChatAcceptViewHolder_ViewBinding(ChatAcceptViewHolder target, View source) {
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
    ChatAcceptViewHolder target = this.target;
    // target is nulled on the first unbind, so a repeat call throws here rather than clearing
    // fields a second time.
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
