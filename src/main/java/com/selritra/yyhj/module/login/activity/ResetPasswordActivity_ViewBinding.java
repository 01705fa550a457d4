/*
 * Binds ResetPasswordActivity's five views to its fields by resource id and clears them on unbind.
 * Each lookup fails if the id is absent from the layout or has another view type.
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

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // Without a root view, the lookup searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
    this.target = target;

    target.btn_reset_next = Utils.findRequiredViewAsType(source, R.id.btn_reset_next, "field 'btn_reset_next'", TextView.class);
    target.et_reset_account = Utils.findRequiredViewAsType(source, R.id.et_reset_account, "field 'et_reset_account'", EditText.class);
    target.et_reset_code = Utils.findRequiredViewAsType(source, R.id.et_reset_code, "field 'et_reset_code'", EditText.class);
    target.btn_reset_code = Utils.findRequiredViewAsType(source, R.id.btn_reset_code, "field 'btn_reset_code'", TextView.class);
    target.rel_back = Utils.findRequiredViewAsType(source, R.id.rel_back, "field 'rel_back'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // A second unbind call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the views.
    target.btn_reset_next = null;
    target.et_reset_account = null;
    target.et_reset_code = null;
    target.btn_reset_code = null;
    target.rel_back = null;
  }
}
