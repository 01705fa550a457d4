/*
 * Binds LoginActivity's six annotated fields to views found by id under a root view, and unbind
 * sets them back to null. The one-argument constructor searches the whole window from its decor
 * view, and a missing view or one of the wrong type makes binding fail. unbind clears target
 * first, so a second call throws.
 */
package com.selritra.yyhj.module.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.tv_login_forget_password = Utils.findRequiredViewAsType(source, R.id.tv_login_forget_password, "field 'tv_login_forget_password'", TextView.class);
    target.tv_login_regist = Utils.findRequiredViewAsType(source, R.id.tv_login_regist, "field 'tv_login_regist'", TextView.class);
    // btn_login is looked up as a TextView, the type of its field in LoginActivity.
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", TextView.class);
    target.et_login_account = Utils.findRequiredViewAsType(source, R.id.et_login_account, "field 'et_login_account'", EditText.class);
    target.et_login_passwrod = Utils.findRequiredViewAsType(source, R.id.et_login_passwrod, "field 'et_login_passwrod'", EditText.class);
    target.btn_change_url = Utils.findRequiredViewAsType(source, R.id.btn_change_url, "field 'btn_change_url'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Stops a second unbind call from running.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_login_forget_password = null;
    target.tv_login_regist = null;
    target.btn_login = null;
    target.et_login_account = null;
    target.et_login_passwrod = null;
    target.btn_change_url = null;
  }
}
