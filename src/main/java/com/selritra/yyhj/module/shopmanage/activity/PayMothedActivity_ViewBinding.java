/*
 * Binds PayMothedActivity's view fields in the ButterKnife style. The constructor looks up each id
 * under a root view and assigns it to the matching field, casting where the field has a concrete
 * type. unbind nulls every one of those fields and may be called once per binding.
 */
package com.selritra.yyhj.module.shopmanage.activity;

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
import com.selritra.yyhj.widget.SwitchButton;

public class PayMothedActivity_ViewBinding implements Unbinder {
  private PayMothedActivity target;

  @UiThread
  public PayMothedActivity_ViewBinding(PayMothedActivity target) {
    // With no explicit root, lookup starts from the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayMothedActivity_ViewBinding(PayMothedActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view is of another class, and the
    // quoted field name is used in that failure message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The three switches are the app's own SwitchButton widget, so the layout must declare that
    // class for these ids.
    target.weixing_toggle_btn = Utils.findRequiredViewAsType(source, R.id.weixing_toggle_btn, "field 'weixing_toggle_btn'", SwitchButton.class);
    target.zhifubao_toggle_btn = Utils.findRequiredViewAsType(source, R.id.zhifubao_toggle_btn, "field 'zhifubao_toggle_btn'", SwitchButton.class);
    target.bank_toggle_btn = Utils.findRequiredViewAsType(source, R.id.bank_toggle_btn, "field 'bank_toggle_btn'", SwitchButton.class);
    target.rl_alipay = Utils.findRequiredViewAsType(source, R.id.rl_alipay, "field 'rl_alipay'", RelativeLayout.class);
    target.rl_bank = Utils.findRequiredViewAsType(source, R.id.rl_bank, "field 'rl_bank'", RelativeLayout.class);
    target.rl_weixi = Utils.findRequiredViewAsType(source, R.id.rl_weixi, "field 'rl_weixi'", RelativeLayout.class);
    target.ll_yanlian = Utils.findRequiredViewAsType(source, R.id.ll_yanlian, "field 'll_yanlian'", LinearLayout.class);
    target.ll_alipay = Utils.findRequiredViewAsType(source, R.id.ll_alipay, "field 'll_alipay'", LinearLayout.class);
    target.ll_weichat = Utils.findRequiredViewAsType(source, R.id.ll_weichat, "field 'll_weichat'", LinearLayout.class);
    target.iv_weichat_icon = Utils.findRequiredViewAsType(source, R.id.iv_weichat_icon, "field 'iv_weichat_icon'", ImageView.class);
    target.iv_bank_icon = Utils.findRequiredViewAsType(source, R.id.iv_bank_icon, "field 'iv_bank_icon'", ImageView.class);
    target.iv_alipay_icon = Utils.findRequiredViewAsType(source, R.id.iv_alipay_icon, "field 'iv_alipay_icon'", ImageView.class);
    // The separators are plain View fields, so they are bound without a cast check.
    target.view_three = Utils.findRequiredView(source, R.id.view_three, "field 'view_three'");
    target.view_one = Utils.findRequiredView(source, R.id.view_one, "field 'view_one'");
    target.view_two = Utils.findRequiredView(source, R.id.view_two, "field 'view_two'");
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.linear_empty_view = Utils.findRequiredViewAsType(source, R.id.linear_empty_view, "field 'linear_empty_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayMothedActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call take the throwing branch above.
    this.target = null;

    // Nulling every bound field releases the activity's view references after the views are torn
    // down.
    target.iv_back = null;
    target.tv_title = null;
    target.weixing_toggle_btn = null;
    target.zhifubao_toggle_btn = null;
    target.bank_toggle_btn = null;
    target.rl_alipay = null;
    target.rl_bank = null;
    target.rl_weixi = null;
    target.ll_yanlian = null;
    target.ll_alipay = null;
    target.ll_weichat = null;
    target.iv_weichat_icon = null;
    target.iv_bank_icon = null;
    target.iv_alipay_icon = null;
    target.view_three = null;
    target.view_one = null;
    target.view_two = null;
    target.ll_content = null;
    target.linear_empty_view = null;
  }
}
