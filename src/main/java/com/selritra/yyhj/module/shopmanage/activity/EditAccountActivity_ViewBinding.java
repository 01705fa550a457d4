/*
 * ButterKnife binding for EditAccountActivity. The constructor looks up each annotated view by id
 * in the given root and assigns it to the matching activity field. unbind() drops the activity and
 * nulls those fields again.
 */
package com.selritra.yyhj.module.shopmanage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;

public class EditAccountActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses the null value to detect a second
   * call.
   */
  private EditAccountActivity target;

  @UiThread
  public EditAccountActivity_ViewBinding(EditAccountActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAccountActivity_ViewBinding(EditAccountActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails immediately if the id is missing from the layout or the view is
    // not the stated type. The quoted field name appears in that error message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.tv_edit_sumbit = Utils.findRequiredViewAsType(source, R.id.tv_edit_sumbit, "field 'tv_edit_sumbit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAccountActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing, so the binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from keeping references to its views after
    // unbinding.
    target.iv_back = null;
    target.tv_title = null;
    target.tv_account = null;
    target.et_password = null;
    target.et_name = null;
    target.et_phone = null;
    target.tv_edit_sumbit = null;
  }
}
