/*
 * Connects SettingPasswordActivity's four view fields to views looked up by id under a root view,
 * and clears them again in unbind. Each ButterKnife lookup throws if the view is absent or of
 * another type, so layout ids and field types must stay in step.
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

public class SettingPasswordActivity_ViewBinding implements Unbinder {
  private SettingPasswordActivity target;

  @UiThread
  public SettingPasswordActivity_ViewBinding(SettingPasswordActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPasswordActivity_ViewBinding(SettingPasswordActivity target, View source) {
    this.target = target;

    target.et_new_passwrod = Utils.findRequiredViewAsType(source, R.id.et_new_passwrod, "field 'et_new_passwrod'", EditText.class);
    target.et_comfirm_passwrod = Utils.findRequiredViewAsType(source, R.id.et_comfirm_passwrod, "field 'et_comfirm_passwrod'", EditText.class);
    target.btn_reset_password_sumbit = Utils.findRequiredViewAsType(source, R.id.btn_reset_password_sumbit, "field 'btn_reset_password_sumbit'", TextView.class);
    target.rel_back = Utils.findRequiredViewAsType(source, R.id.rel_back, "field 'rel_back'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPasswordActivity target = this.target;
    // A second unbind throws because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_new_passwrod = null;
    target.et_comfirm_passwrod = null;
    target.btn_reset_password_sumbit = null;
    target.rel_back = null;
  }
}
