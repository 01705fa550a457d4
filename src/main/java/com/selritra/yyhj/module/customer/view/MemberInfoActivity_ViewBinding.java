/*
 * Binds the thirteen view fields of MemberInfoActivity to views in its layout and clears them in
 * unbind, which can run only once. Each field name and expected class here must agree with the
 * activity's field and with the layout's view for that id.
 */
package com.selritra.yyhj.module.customer.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.selritra.yyhj.R;

public class MemberInfoActivity_ViewBinding implements Unbinder {
  private MemberInfoActivity target;

  @UiThread
  public MemberInfoActivity_ViewBinding(MemberInfoActivity target) {
    // Searches from the window's decor view, so any view in the activity window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberInfoActivity_ViewBinding(MemberInfoActivity target, View source) {
    this.target = target;

    // A missing id, or a view of a different class, throws an exception whose text names the
    // field.
    target.iv_back = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_member_name = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
    target.tv_member_account = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_member_account, "field 'tv_member_account'", TextView.class);
    target.tv_member_balance = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_member_balance, "field 'tv_member_balance'", TextView.class);
    target.tv_member_status = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_member_status, "field 'tv_member_status'", TextView.class);
    target.tv_create_time = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.iv_icon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_member_order_num = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_member_order_num, "field 'tv_member_order_num'", TextView.class);
    target.tv_member_order_money = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_member_order_money, "field 'tv_member_order_money'", TextView.class);
    target.tv_weiquan_order_num = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_weiquan_order_num, "field 'tv_weiquan_order_num'", TextView.class);
    target.tv_weiquan_order_money = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_weiquan_order_money, "field 'tv_weiquan_order_money'", TextView.class);
    // tv_operat is bound like the other views, and the activity reads its text to choose between
    // blocking and unblocking.
    target.tv_operat = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_operat, "field 'tv_operat'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberInfoActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.iv_back = null;
    target.tv_title = null;
    target.tv_member_name = null;
    target.tv_member_account = null;
    target.tv_member_balance = null;
    target.tv_member_status = null;
    target.tv_create_time = null;
    target.iv_icon = null;
    target.tv_member_order_num = null;
    target.tv_member_order_money = null;
    target.tv_weiquan_order_num = null;
    target.tv_weiquan_order_money = null;
    target.tv_operat = null;
  }
}
