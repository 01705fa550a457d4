/*
 * Binds the fourteen annotated views of SupplierActivity to its fields, and clears them again on
 * unbind. The one-argument constructor searches the activity's window decor view. The two-argument
 * constructor looks up each id under the given source view and assigns the cast view to the
 * matching field. unbind nulls every bound field and the stored target, so it can succeed only
 * once.
 */
package com.selritra.yyhj.module.home.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * One instance serves one activity; unbind ends its use.
 */
public class SupplierActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private SupplierActivity target;

  /**
   * Delegates with the window's decor view as the root, so every id is searched in the whole
   * window content.
   */
  @UiThread
  public SupplierActivity_ViewBinding(SupplierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the UI thread, after the activity's layout is set, so the ids can be found under
   * source.
   */
  @UiThread
  public SupplierActivity_ViewBinding(SupplierActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class. The quoted field name is used in that error message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.title_autoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.title_autoCompleteTextView, "field 'title_autoCompleteTextView'", EditText.class);
    target.iv_title_delete = Utils.findRequiredViewAsType(source, R.id.iv_title_delete, "field 'iv_title_delete'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.ll_contnt = Utils.findRequiredViewAsType(source, R.id.ll_contnt, "field 'll_contnt'", LinearLayout.class);
    target.recycler_search = Utils.findRequiredViewAsType(source, R.id.recycler_search, "field 'recycler_search'", RecyclerView.class);
    target.refreshLayout_search = Utils.findRequiredViewAsType(source, R.id.refreshLayout_search, "field 'refreshLayout_search'", SmartRefreshLayout.class);
    target.linear_empty = Utils.findRequiredViewAsType(source, R.id.linear_empty, "field 'linear_empty'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_add_new_code = Utils.findRequiredViewAsType(source, R.id.tv_add_new_code, "field 'tv_add_new_code'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the activity reference before clearing the fields, so this binding no longer holds the
    // activity.
    this.target = null;

    // Nulls every view field so the activity keeps no views after unbinding.
    target.iv_back = null;
    target.tv_title = null;
    target.iv_right = null;
    target.rl_search = null;
    target.title_autoCompleteTextView = null;
    target.iv_title_delete = null;
    target.tv_right = null;
    target.ll_contnt = null;
    target.recycler_search = null;
    target.refreshLayout_search = null;
    target.linear_empty = null;
    target.refreshLayout = null;
    target.recyclerview = null;
    target.tv_add_new_code = null;
  }
}
