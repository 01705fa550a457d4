package com.selritra.yyhj.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;

public class ChatManageActivity_ViewBinding implements Unbinder {
  private ChatManageActivity target;

  @UiThread
  public ChatManageActivity_ViewBinding(ChatManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatManageActivity_ViewBinding(ChatManageActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rel_autoreply = Utils.findRequiredViewAsType(source, R.id.rel_autoreply, "field 'rel_autoreply'", RelativeLayout.class);
    target.linear_msg = Utils.findRequiredViewAsType(source, R.id.linear_msg, "field 'linear_msg'", LinearLayout.class);
    target.tv_message_sum = Utils.findRequiredViewAsType(source, R.id.tv_message_sum, "field 'tv_message_sum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.rel_autoreply = null;
    target.linear_msg = null;
    target.tv_message_sum = null;
  }
}
