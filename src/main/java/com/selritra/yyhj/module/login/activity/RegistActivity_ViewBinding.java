/*
 * Binds RegistActivity's views to its fields by resource id and clears them again on unbind. The
 * one-argument constructor searches the activity's window decor view, while the two-argument one
 * accepts any root view. Each lookup fails if the id is absent or the view has another type, and
 * the quoted field name appears in the error message.
 */
package com.selritra.yyhj.module.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;

public class RegistActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings are already released.
   */
  private RegistActivity target;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target, View source) {
    this.target = target;

    target.et_regist_account = Utils.findRequiredViewAsType(source, R.id.et_regist_account, "field 'et_regist_account'", EditText.class);
    target.et_regist_code = Utils.findRequiredViewAsType(source, R.id.et_regist_code, "field 'et_regist_code'", EditText.class);
    target.et_regist_extension_code = Utils.findRequiredViewAsType(source, R.id.et_regist_extension_code, "field 'et_regist_extension_code'", EditText.class);
    target.btn_regist_next = Utils.findRequiredViewAsType(source, R.id.btn_regist_next, "field 'btn_regist_next'", TextView.class);
    target.btn_get_code = Utils.findRequiredViewAsType(source, R.id.btn_get_code, "field 'btn_get_code'", TextView.class);
    target.tv_login_regist = Utils.findRequiredViewAsType(source, R.id.tv_login_regist, "field 'tv_login_regist'", TextView.class);
    target.tv_privacy_agreement = Utils.findRequiredViewAsType(source, R.id.tv_privacy_agreement, "field 'tv_privacy_agreement'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views so they are not held after
    // unbinding.
    target.et_regist_account = null;
    target.et_regist_code = null;
    target.et_regist_extension_code = null;
    target.btn_regist_next = null;
    target.btn_get_code = null;
    target.tv_login_regist = null;
    target.tv_privacy_agreement = null;
    target.checkBox = null;
  }
}
