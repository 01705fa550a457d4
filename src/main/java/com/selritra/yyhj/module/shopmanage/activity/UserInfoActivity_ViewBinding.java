/*
 * Links the fields of a UserInfoActivity to views in its layout and later releases them. The
 * one-argument constructor searches from the activity window's decor view, and the two-argument
 * one searches from any given root. Both fill all ten view fields at once. unbind must run at most
 * once per binding: it drops the activity reference and nulls every field, and a second call
 * throws.
 */
package com.selritra.yyhj.module.shopmanage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks the binding as already
   * released.
   */
  private UserInfoActivity target;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Searching from the decor view means ids anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent under source or
    // the view is not of the given class.
    target.iv_back = Utils.findRequiredViewAsType(source,R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.iv_title_delete = Utils.findRequiredViewAsType(source,R.id.iv_title_delete, "field 'iv_title_delete'", ImageView.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.iv_right = Utils.findRequiredViewAsType(source,R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.title_autoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.title_autoCompleteTextView, "field 'title_autoCompleteTextView'", EditText.class);
    target.btn_add_new_account = Utils.findRequiredViewAsType(source,R.id.btn_add_new_account, "field 'btn_add_new_account'", TextView.class);
    target.rv_premission_role = Utils.findRequiredViewAsType(source,R.id.rv_premission_role, "field 'rv_premission_role'", RecyclerView.class);
    // Looked up without a type, so the field holds a plain View.
    target.view_cover = Utils.findRequiredView(source,R.id.view_cover, "field 'view_cover'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call hits the check above.
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_right = null;
    target.iv_title_delete = null;
    target.rl_search = null;
    target.iv_right = null;
    target.title_autoCompleteTextView = null;
    target.btn_add_new_account = null;
    target.rv_premission_role = null;
    target.view_cover = null;
  }
}
