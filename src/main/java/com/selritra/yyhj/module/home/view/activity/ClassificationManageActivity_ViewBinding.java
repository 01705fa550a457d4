/*
 * Binds the five view fields of the category list screen, including its refresh layout and
 * RecyclerView, to views found by id under a root view. Each lookup is required and typed, so a
 * missing id or a wrong view class fails when binding rather than later in the activity. unbind
 * releases the target and nulls every field, so views are not held after the screen ends.
 */
package com.selritra.yyhj.module.home.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassificationManageActivity_ViewBinding implements Unbinder {
  private ClassificationManageActivity target;

  @UiThread
  public ClassificationManageActivity_ViewBinding(ClassificationManageActivity target) {
    // Uses the window's decor view as the lookup root, so every id in the activity layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassificationManageActivity_ViewBinding(ClassificationManageActivity target,
      View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.classification_refreshLayout = Utils.findRequiredViewAsType(source, R.id.classification_refreshLayout, "field 'classification_refreshLayout'", SmartRefreshLayout.class);
    target.rv_classification = Utils.findRequiredViewAsType(source, R.id.rv_classification, "field 'rv_classification'", RecyclerView.class);
    target.btn_add_new_classic = Utils.findRequiredViewAsType(source, R.id.btn_add_new_classic, "field 'btn_add_new_classic'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared before the fields are nulled, so a second unbind finds null
    // and throws IllegalStateException.
    ClassificationManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.classification_refreshLayout = null;
    target.rv_classification = null;
    target.btn_add_new_classic = null;
  }
}
