/*
 * Binds RegistSettingActivity's views to its fields by resource id and clears them on unbind. The
 * one-argument constructor searches the activity's window decor view; the two-argument one accepts
 * any root view.
 */
package com.selritra.yyhj.module.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;

public class RegistSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind.
   */
  private RegistSettingActivity target;

  @UiThread
  public RegistSettingActivity_ViewBinding(RegistSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistSettingActivity_ViewBinding(RegistSettingActivity target, View source) {
    this.target = target;

    target.et_regist_set_password = Utils.findRequiredViewAsType(source, R.id.et_regist_set_password, "field 'et_regist_set_password'", EditText.class);
    target.et_regist_comfirm_password = Utils.findRequiredViewAsType(source, R.id.et_regist_comfirm_password, "field 'et_regist_comfirm_password'", EditText.class);
    // The city field is looked up as an EditText, matching its declared type in the activity.
    target.tv_regist_setting_city = Utils.findRequiredViewAsType(source, R.id.tv_regist_setting_city, "field 'tv_regist_setting_city'", EditText.class);
    target.rl_choice_address = Utils.findRequiredViewAsType(source, R.id.rl_choice_address, "field 'rl_choice_address'", RelativeLayout.class);
    // The address line is declared as a plain View, so it is looked up without a type check.
    target.view_address_line = Utils.findRequiredView(source, R.id.view_address_line, "field 'view_address_line'");
    target.btn_regits_sumbit = Utils.findRequiredViewAsType(source, R.id.btn_regits_sumbit, "field 'btn_regits_sumbit'", TextView.class);
    target.tv_login_regist = Utils.findRequiredViewAsType(source, R.id.tv_login_regist, "field 'tv_login_regist'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistSettingActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven fields are nulled so the activity no longer references the views after unbinding.
    target.et_regist_set_password = null;
    target.et_regist_comfirm_password = null;
    target.tv_regist_setting_city = null;
    target.rl_choice_address = null;
    target.view_address_line = null;
    target.btn_regits_sumbit = null;
    target.tv_login_regist = null;
  }
}
