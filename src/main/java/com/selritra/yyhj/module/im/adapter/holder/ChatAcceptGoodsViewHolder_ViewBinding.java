/*
 * Connects ChatAcceptGoodsViewHolder's five view fields to views in its item layout for
 * ButterKnife. The constructor finds each view by id under the source view and casts it to the
 * field's type, and unbind sets every field back to null. A lookup throws when an id is missing or
 * the view has another type.
 */
package com.selritra.yyhj.module.im.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;

public class ChatAcceptGoodsViewHolder_ViewBinding implements Unbinder {
  private ChatAcceptGoodsViewHolder target;

  @UiThread
  public ChatAcceptGoodsViewHolder_ViewBinding(ChatAcceptGoodsViewHolder target, View source) {
    this.target = target;

    target.chat_item_header = Utils.findRequiredViewAsType(source, R.id.chat_item_header, "field 'chat_item_header'", ImageView.class);
    target.chat_item_date = Utils.findRequiredViewAsType(source, R.id.chat_item_date, "field 'chat_item_date'", TextView.class);
    target.iv_good_item = Utils.findRequiredViewAsType(source, R.id.iv_good_item, "field 'iv_good_item'", ImageView.class);
    target.tv_goods_desc = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'tv_goods_desc'", TextView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAcceptGoodsViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chat_item_header = null;
    target.chat_item_date = null;
    target.iv_good_item = null;
    target.tv_goods_desc = null;
    target.tv_goods_price = null;
  }
}
