/*
 * Connects CommonSettingActivity's fourteen view fields to the views with matching ids and clears
 * them on unbind. The fields are the back button, the title, six value labels and six tappable
 * rows. The constructor taking only the activity searches its window's decor view, so it finds
 * views only once the layout is in the window. Each lookup goes through findRequiredViewAsType,
 * which fails when an id is missing or the view has another class.
 */
package com.selritra.yyhj.module.shopmanage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;

public class CommonSettingActivity_ViewBinding implements Unbinder {
  /**
   * Held between binding and unbind; null afterwards marks the binding as released.
   */
  private CommonSettingActivity target;

  @UiThread
  public CommonSettingActivity_ViewBinding(CommonSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonSettingActivity_ViewBinding(CommonSettingActivity target, View source) {
    this.target = target;

    // The quoted field name is passed so that a failed lookup can say which field it was.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_pay_coun_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_coun_time, "field 'tv_pay_coun_time'", TextView.class);
    target.tv_order_comfirm_time = Utils.findRequiredViewAsType(source, R.id.tv_order_comfirm_time, "field 'tv_order_comfirm_time'", TextView.class);
    target.tv_reteund_time = Utils.findRequiredViewAsType(source, R.id.tv_reteund_time, "field 'tv_reteund_time'", TextView.class);
    target.tv_goods_xiajiang_time = Utils.findRequiredViewAsType(source, R.id.tv_goods_xiajiang_time, "field 'tv_goods_xiajiang_time'", TextView.class);
    target.tv_apply_time = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tv_apply_time'", TextView.class);
    target.tv_confirm_goods_evaluate = Utils.findRequiredViewAsType(source, R.id.tv_confirm_goods_evaluate, "field 'tv_confirm_goods_evaluate'", TextView.class);
    target.rl_pay_countdowm = Utils.findRequiredViewAsType(source, R.id.rl_pay_countdowm, "field 'rl_pay_countdowm'", RelativeLayout.class);
    target.rl_comfirm_order_goods = Utils.findRequiredViewAsType(source, R.id.rl_comfirm_order_goods, "field 'rl_comfirm_order_goods'", RelativeLayout.class);
    target.rl_tuikuang = Utils.findRequiredViewAsType(source, R.id.rl_tuikuang, "field 'rl_tuikuang'", RelativeLayout.class);
    target.rl_goods_xiajia = Utils.findRequiredViewAsType(source, R.id.rl_goods_xiajia, "field 'rl_goods_xiajia'", RelativeLayout.class);
    target.rl_apply_tuihuo = Utils.findRequiredViewAsType(source, R.id.rl_apply_tuihuo, "field 'rl_apply_tuihuo'", RelativeLayout.class);
    target.rl_goods_evaluate = Utils.findRequiredViewAsType(source, R.id.rl_goods_evaluate, "field 'rl_goods_evaluate'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonSettingActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views; any field read after this
    // gives null.
    target.iv_back = null;
    target.tv_title = null;
    target.tv_pay_coun_time = null;
    target.tv_order_comfirm_time = null;
    target.tv_reteund_time = null;
    target.tv_goods_xiajiang_time = null;
    target.tv_apply_time = null;
    target.tv_confirm_goods_evaluate = null;
    target.rl_pay_countdowm = null;
    target.rl_comfirm_order_goods = null;
    target.rl_tuikuang = null;
    target.rl_goods_xiajia = null;
    target.rl_apply_tuihuo = null;
    target.rl_goods_evaluate = null;
  }
}
