/*
 * ButterKnife binding for PayPsdActivity. The constructor finds eight views by id under the source
 * view and assigns them to the activity's @BindView fields; unbind nulls the same eight fields.
 * Each lookup requires the id to exist with the stated view type, so renaming or retyping a view
 * in activity_pay_psd without changing it here fails when the activity binds.
 */
package com.selritra.yyhj.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;

public class PayPsdActivity_ViewBinding implements Unbinder {
  private PayPsdActivity target;

  @UiThread
  public PayPsdActivity_ViewBinding(PayPsdActivity target) {
    // With no source given, the search starts at the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPsdActivity_ViewBinding(PayPsdActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.edit_user_name = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'edit_user_name'", EditText.class);
    target.btn_get_code = Utils.findRequiredViewAsType(source, R.id.btn_get_code, "field 'btn_get_code'", TextView.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    target.edit_pay_psd = Utils.findRequiredViewAsType(source, R.id.edit_pay_psd, "field 'edit_pay_psd'", EditText.class);
    target.edit_confirm_psd = Utils.findRequiredViewAsType(source, R.id.edit_confirm_psd, "field 'edit_confirm_psd'", EditText.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPsdActivity target = this.target;
    // Calling unbind twice throws. Nulling target first leaves this binding with no reference to
    // the activity, and then each view field is released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.edit_user_name = null;
    target.btn_get_code = null;
    target.edit_code = null;
    target.edit_pay_psd = null;
    target.edit_confirm_psd = null;
    target.tv_submit = null;
  }
}
