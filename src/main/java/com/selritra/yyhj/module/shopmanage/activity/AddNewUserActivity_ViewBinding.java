/*
 * Butter Knife view binding for AddNewUserActivity. The constructor finds each annotated view by
 * its id under a root view and writes it into the activity's package-visible field, and unbind
 * clears those fields again. A binding object serves one target, and unbinding twice fails.
 */
package com.selritra.yyhj.module.shopmanage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;

public class AddNewUserActivity_ViewBinding implements Unbinder {
  private AddNewUserActivity target;

  @UiThread
  public AddNewUserActivity_ViewBinding(AddNewUserActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewUserActivity_ViewBinding(AddNewUserActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is absent from
    // the root, and casts the view to the given class.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_role_phone = Utils.findRequiredViewAsType(source, R.id.et_role_phone, "field 'et_role_phone'", EditText.class);
    target.tv_role_get_code = Utils.findRequiredViewAsType(source, R.id.tv_role_get_code, "field 'tv_role_get_code'", TextView.class);
    target.et_role_code = Utils.findRequiredViewAsType(source, R.id.et_role_code, "field 'et_role_code'", EditText.class);
    target.et_role_password = Utils.findRequiredViewAsType(source, R.id.et_role_password, "field 'et_role_password'", EditText.class);
    target.et_role_name = Utils.findRequiredViewAsType(source, R.id.et_role_name, "field 'et_role_name'", EditText.class);
    target.et_role_contact = Utils.findRequiredViewAsType(source, R.id.et_role_contact, "field 'et_role_contact'", EditText.class);
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
    // The two plain views are declared as View, so they are looked up without a cast.
    target.view_one = Utils.findRequiredView(source, R.id.view_one, "field 'view_one'");
    target.view_two = Utils.findRequiredView(source, R.id.view_two, "field 'view_two'");
    target.tv_add_new_account = Utils.findRequiredViewAsType(source, R.id.tv_add_new_account, "field 'tv_add_new_account'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewUserActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be released even if the activity object is still
    // referenced.
    target.iv_back = null;
    target.tv_title = null;
    target.et_role_phone = null;
    target.tv_role_get_code = null;
    target.et_role_code = null;
    target.et_role_password = null;
    target.et_role_name = null;
    target.et_role_contact = null;
    target.ll_phone = null;
    target.ll_code = null;
    target.view_one = null;
    target.view_two = null;
    target.tv_add_new_account = null;
  }
}
