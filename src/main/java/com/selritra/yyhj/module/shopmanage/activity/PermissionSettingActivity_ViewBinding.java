/*
 * Binds the ten views of PermissionSettingActivity into that activity's fields and releases them
 * again. The constructor looks up each id under a root view with Butter Knife's Utils and casts it
 * to the field's type. unbind() nulls the same fields once. The binder keeps its reference to the
 * activity only between those two calls.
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

public class PermissionSettingActivity_ViewBinding implements Unbinder {
  private PermissionSettingActivity target;

  @UiThread
  public PermissionSettingActivity_ViewBinding(PermissionSettingActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole window
    // hierarchy can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionSettingActivity_ViewBinding(PermissionSettingActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.iv_title_delete = Utils.findRequiredViewAsType(source, R.id.iv_title_delete, "field 'iv_title_delete'", ImageView.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.btn_add_new_role = Utils.findRequiredViewAsType(source, R.id.btn_add_new_role, "field 'btn_add_new_role'", TextView.class);
    // An AutoCompleteTextView under this id passes the EditText cast, since it is an EditText
    // subclass; a plain TextView would throw.
    target.title_autoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.title_autoCompleteTextView, "field 'title_autoCompleteTextView'", EditText.class);
    target.premission_recycle = Utils.findRequiredViewAsType(source, R.id.premission_recycle, "field 'premission_recycle'", RecyclerView.class);
    // view_cover is bound without a cast, so any View type works here; a missing id still throws.
    target.view_cover = Utils.findRequiredView(source, R.id.view_cover, "field 'view_cover'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_right = null;
    target.iv_title_delete = null;
    target.rl_search = null;
    target.iv_right = null;
    target.btn_add_new_role = null;
    target.title_autoCompleteTextView = null;
    target.premission_recycle = null;
    target.view_cover = null;
  }
}
