/*
 * Binds NewPremissionEditActivity's four view fields in the ButterKnife style. The constructor
 * finds each view by id under a root view and casts it to the field's type. unbind clears the
 * fields again and may be called only once per binding.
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

public class NewPremissionEditActivity_ViewBinding implements Unbinder {
  private NewPremissionEditActivity target;

  @UiThread
  public NewPremissionEditActivity_ViewBinding(NewPremissionEditActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPremissionEditActivity_ViewBinding(NewPremissionEditActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_role_name = Utils.findRequiredViewAsType(source, R.id.et_role_name, "field 'et_role_name'", EditText.class);
    target.tv_premission_sumbit = Utils.findRequiredViewAsType(source, R.id.tv_premission_sumbit, "field 'tv_premission_sumbit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPremissionEditActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.iv_back = null;
    target.tv_title = null;
    target.et_role_name = null;
    target.tv_premission_sumbit = null;
  }
}
