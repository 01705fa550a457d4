/*
 * Connects HomeFragment's view fields to the views of an inflated layout, and later disconnects
 * them. The constructor looks up the view for each @BindView field in source by ID and assigns it
 * to the fragment. unbind clears those same fields and the stored target. Binding must happen
 * before the fragment uses those fields, and unbind can succeed only once.
 */
package com.selritra.yyhj.module.home.view.fragment;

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
import com.selritra.yyhj.widget.XGridVIew;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the ID is missing
    // from source or the view has another type, so the layout must contain each of these IDs.
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rel_top = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'rel_top'", RelativeLayout.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.frame_top = Utils.findRequiredViewAsType(source, R.id.frame_top, "field 'frame_top'", FrameLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_order_sum = Utils.findRequiredViewAsType(source, R.id.tv_order_sum, "field 'tv_order_sum'", TextView.class);
    target.tv_goods_sum = Utils.findRequiredViewAsType(source, R.id.tv_goods_sum, "field 'tv_goods_sum'", TextView.class);
    target.tv_pay_money_sum = Utils.findRequiredViewAsType(source, R.id.tv_pay_money_sum, "field 'tv_pay_money_sum'", TextView.class);
    target.tv_add_new_member = Utils.findRequiredViewAsType(source, R.id.tv_add_new_member, "field 'tv_add_new_member'", TextView.class);
    target.tv_consignment_order = Utils.findRequiredViewAsType(source, R.id.tv_consignment_order, "field 'tv_consignment_order'", TextView.class);
    target.tv_safeguarding_right = Utils.findRequiredViewAsType(source, R.id.tv_safeguarding_right, "field 'tv_safeguarding_right'", TextView.class);
    target.tv_already_settled_money = Utils.findRequiredViewAsType(source, R.id.tv_already_settled_money, "field 'tv_already_settled_money'", TextView.class);
    target.tv_profit_money = Utils.findRequiredViewAsType(source, R.id.tv_profit_money, "field 'tv_profit_money'", TextView.class);
    // Cast to the app's XGridVIew type, so the layout element with this ID must be that class or a
    // subclass of it.
    target.main_gird_view = Utils.findRequiredViewAsType(source, R.id.main_gird_view, "field 'main_gird_view'", XGridVIew.class);
    target.ll_add_new_member = Utils.findRequiredViewAsType(source, R.id.ll_add_new_member, "field 'll_add_new_member'", LinearLayout.class);
    target.ll_daifahuo = Utils.findRequiredViewAsType(source, R.id.ll_daifahuo, "field 'll_daifahuo'", LinearLayout.class);
    target.ll_weiquan = Utils.findRequiredViewAsType(source, R.id.ll_weiquan, "field 'll_weiquan'", LinearLayout.class);
    target.ll_yijiesuan = Utils.findRequiredViewAsType(source, R.id.ll_yijiesuan, "field 'll_yijiesuan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field before the clears makes a second unbind throw
    // instead of clearing an already cleared fragment.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment holds no view references, and any later use of these
    // fields in HomeFragment throws NullPointerException.
    target.iv_left = null;
    target.tv_title = null;
    target.rel_top = null;
    target.iv_right = null;
    target.frame_top = null;
    target.refreshLayout = null;
    target.tv_order_sum = null;
    target.tv_goods_sum = null;
    target.tv_pay_money_sum = null;
    target.tv_add_new_member = null;
    target.tv_consignment_order = null;
    target.tv_safeguarding_right = null;
    target.tv_already_settled_money = null;
    target.tv_profit_money = null;
    target.main_gird_view = null;
    target.ll_add_new_member = null;
    target.ll_daifahuo = null;
    target.ll_weiquan = null;
    target.ll_yijiesuan = null;
  }
}
