/*
 * Binds the four annotated view fields of AddNewRuleActivity by looking up required views by id,
 * and clears them again on unbind. The one-argument constructor searches the activity's decor
 * view. unbind nulls the stored target before the fields, so a second call throws
 * IllegalStateException.
 */
package com.selritra.yyhj.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;

public class AddNewRuleActivity_ViewBinding implements Unbinder {
  private AddNewRuleActivity target;

  @UiThread
  public AddNewRuleActivity_ViewBinding(AddNewRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewRuleActivity_ViewBinding(AddNewRuleActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of the wrong class fails here
    // during binding.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_right = null;
    target.recyclerView = null;
  }
}
