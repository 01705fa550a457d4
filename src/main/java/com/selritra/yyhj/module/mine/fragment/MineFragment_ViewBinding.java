/*
 * Binds the views of MineFragment's layout to the fragment's fields and clears them again. The
 * constructor looks up each id in the inflated source view and assigns it to the matching
 * package-private field. unbind sets every one of those fields back to null. Both methods list the
 * same 21 fields, so a field added to one must be added to the other, and to the @BindView fields
 * in MineFragment.
 */
package com.selritra.yyhj.module.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and nulled by unbind, which is how a
   * second unbind is detected.
   */
  private MineFragment target;

  /**
   * Must run on the UI thread after the layout is inflated, because it reads views out of source.
   */
  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with a message naming the field if the id is missing from the
    // layout or the view has another type. A layout change that drops or retypes one of these
    // views therefore fails when the fragment is bound, not later.
    target.linear_user_info = Utils.findRequiredViewAsType(source, R.id.linear_user_info, "field 'linear_user_info'", LinearLayout.class);
    target.frame_message = Utils.findRequiredViewAsType(source, R.id.frame_message, "field 'frame_message'", FrameLayout.class);
    target.tv_message_count = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tv_message_count'", TextView.class);
    target.rel_chat_manage = Utils.findRequiredViewAsType(source, R.id.rel_chat_manage, "field 'rel_chat_manage'", RelativeLayout.class);
    target.rel_setting = Utils.findRequiredViewAsType(source, R.id.rel_setting, "field 'rel_setting'", RelativeLayout.class);
    target.linear_shop_info = Utils.findRequiredViewAsType(source, R.id.linear_shop_info, "field 'linear_shop_info'", LinearLayout.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.rel_unsettled_money = Utils.findRequiredViewAsType(source, R.id.rel_unsettled_money, "field 'rel_unsettled_money'", RelativeLayout.class);
    target.tv_unsettled_money = Utils.findRequiredViewAsType(source, R.id.tv_unsettled_money, "field 'tv_unsettled_money'", TextView.class);
    target.rel_account_amount = Utils.findRequiredViewAsType(source, R.id.rel_account_amount, "field 'rel_account_amount'", RelativeLayout.class);
    target.tv_account_amount = Utils.findRequiredViewAsType(source, R.id.tv_account_amount, "field 'tv_account_amount'", TextView.class);
    target.linear_all_order = Utils.findRequiredViewAsType(source, R.id.linear_all_order, "field 'linear_all_order'", LinearLayout.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_shop_id = Utils.findRequiredViewAsType(source, R.id.tv_shop_id, "field 'tv_shop_id'", TextView.class);
    target.linear_wait_pay = Utils.findRequiredViewAsType(source, R.id.linear_wait_pay, "field 'linear_wait_pay'", LinearLayout.class);
    target.linear_wait_send = Utils.findRequiredViewAsType(source, R.id.linear_wait_send, "field 'linear_wait_send'", LinearLayout.class);
    target.linear_finished = Utils.findRequiredViewAsType(source, R.id.linear_finished, "field 'linear_finished'", LinearLayout.class);
    target.linear_safeguard = Utils.findRequiredViewAsType(source, R.id.linear_safeguard, "field 'linear_safeguard'", LinearLayout.class);
    target.tv_yx_tool = Utils.findRequiredViewAsType(source, R.id.tv_yx_tool, "field 'tv_yx_tool'", TextView.class);
    target.tv_yx_activities = Utils.findRequiredViewAsType(source, R.id.tv_yx_activities, "field 'tv_yx_activities'", TextView.class);
    target.tv_tg_ll = Utils.findRequiredViewAsType(source, R.id.tv_tg_ll, "field 'tv_tg_ll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the fragment outlive its view hierarchy without keeping those
    // views reachable.
    target.linear_user_info = null;
    target.frame_message = null;
    target.tv_message_count = null;
    target.rel_chat_manage = null;
    target.rel_setting = null;
    target.linear_shop_info = null;
    target.iv_head = null;
    target.rel_unsettled_money = null;
    target.tv_unsettled_money = null;
    target.rel_account_amount = null;
    target.tv_account_amount = null;
    target.linear_all_order = null;
    target.tv_shop_name = null;
    target.tv_shop_id = null;
    target.linear_wait_pay = null;
    target.linear_wait_send = null;
    target.linear_finished = null;
    target.linear_safeguard = null;
    target.tv_yx_tool = null;
    target.tv_yx_activities = null;
    target.tv_tg_ll = null;
  }
}
