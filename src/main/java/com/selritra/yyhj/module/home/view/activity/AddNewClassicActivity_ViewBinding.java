/*
 * Binds the five view fields of the add-category form to views found by id under a root view, and
 * clears them again on unbind. Each lookup is required and typed, so a missing id or a wrong view
 * class fails when binding. unbind nulls its own target first, so a second call throws
 * IllegalStateException instead of clearing fields twice.
 */
package com.selritra.yyhj.module.home.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;

public class AddNewClassicActivity_ViewBinding implements Unbinder {
  private AddNewClassicActivity target;

  @UiThread
  public AddNewClassicActivity_ViewBinding(AddNewClassicActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewClassicActivity_ViewBinding(AddNewClassicActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.btn_add_new_sumbit = Utils.findRequiredViewAsType(source, R.id.btn_add_new_sumbit, "field 'btn_add_new_sumbit'", TextView.class);
    target.et_fenlei_name = Utils.findRequiredViewAsType(source, R.id.et_fenlei_name, "field 'et_fenlei_name'", EditText.class);
    target.et_sort = Utils.findRequiredViewAsType(source, R.id.et_sort, "field 'et_sort'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewClassicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.btn_add_new_sumbit = null;
    target.et_fenlei_name = null;
    target.et_sort = null;
  }
}
