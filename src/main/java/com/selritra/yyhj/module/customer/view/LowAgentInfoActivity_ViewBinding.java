/*
 * Binds the view fields of LowAgentInfoActivity to views in its layout and clears them again. The
 * constructor looks up each id under a root view and assigns the result straight into the
 * activity's package-private fields. unbind nulls the same fields and detaches the binding, and it
 * can run only once.
 */
package com.selritra.yyhj.module.customer.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.selritra.yyhj.R;

public class LowAgentInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. unbind uses that null as its marker that the
   * binding is already released.
   */
  private LowAgentInfoActivity target;

  @UiThread
  public LowAgentInfoActivity_ViewBinding(LowAgentInfoActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LowAgentInfoActivity_ViewBinding(LowAgentInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception whose text names the field if the id is absent under source
    // or the view is not of the given class. A layout change that drops or retypes a view
    // therefore fails here rather than when the view is first used.
    target.iv_back = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_member_name = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
    target.tv_shop_id = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_shop_id, "field 'tv_shop_id'", TextView.class);
    target.tv_member_balance = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_member_balance, "field 'tv_member_balance'", TextView.class);
    target.tv_member_status = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_member_status, "field 'tv_member_status'", TextView.class);
    target.tv_creat_time = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_creat_time, "field 'tv_creat_time'", TextView.class);
    target.iv_icon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_member_order_num = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_member_order_num, "field 'tv_member_order_num'", TextView.class);
    target.tv_member_order_money = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_member_order_money, "field 'tv_member_order_money'", TextView.class);
    target.tv_weiquan_order = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_weiquan_order, "field 'tv_weiquan_order'", TextView.class);
    target.tv_weiquan_money = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_weiquan_money, "field 'tv_weiquan_money'", TextView.class);
    target.tv_seller_num = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_seller_num, "field 'tv_seller_num'", TextView.class);
    target.tv_sum_money = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_sum_money, "field 'tv_sum_money'", TextView.class);
    target.tv_divide_money = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_divide_money, "field 'tv_divide_money'", TextView.class);
    target.tv_divide_time = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_divide_time, "field 'tv_divide_time'", TextView.class);
    target.ll_fencheng = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_fencheng, "field 'll_fencheng'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the views can still be nulled below.
    LowAgentInfoActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once unbinding is done.
    target.iv_back = null;
    target.tv_title = null;
    target.tv_member_name = null;
    target.tv_shop_id = null;
    target.tv_member_balance = null;
    target.tv_member_status = null;
    target.tv_creat_time = null;
    target.iv_icon = null;
    target.tv_member_order_num = null;
    target.tv_member_order_money = null;
    target.tv_weiquan_order = null;
    target.tv_weiquan_money = null;
    target.tv_seller_num = null;
    target.tv_sum_money = null;
    target.tv_divide_money = null;
    target.tv_divide_time = null;
    target.ll_fencheng = null;
  }
}
