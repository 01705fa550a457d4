/*
 * Binds the supplier order list screen's views to fields of SupplierDataActivity and clears them
 * again. The one-argument constructor uses the activity window's decor view as the root to search;
 * the two-argument one looks up each id under the given root and casts it, failing at once if a
 * view is absent or of another type. unbind runs once: it drops its own reference first, then
 * nulls every field, so a second call throws IllegalStateException.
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

public class SupplierDataActivity_ViewBinding implements Unbinder {
  private SupplierDataActivity target;

  @UiThread
  public SupplierDataActivity_ViewBinding(SupplierDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplierDataActivity_ViewBinding(SupplierDataActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    // title_autoCompleteTextView is bound as a plain EditText, so the view in the layout may be
    // any EditText subclass.
    target.title_autoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.title_autoCompleteTextView, "field 'title_autoCompleteTextView'", EditText.class);
    target.iv_title_delete = Utils.findRequiredViewAsType(source, R.id.iv_title_delete, "field 'iv_title_delete'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.ll_contnt = Utils.findRequiredViewAsType(source, R.id.ll_contnt, "field 'll_contnt'", LinearLayout.class);
    target.recycler_search = Utils.findRequiredViewAsType(source, R.id.recycler_search, "field 'recycler_search'", RecyclerView.class);
    // Two SmartRefreshLayout and RecyclerView pairs are bound, one named for search and one plain,
    // so every one of these ids must exist in the layout even if only one list is shown at a time.
    target.refreshLayout_search = Utils.findRequiredViewAsType(source, R.id.refreshLayout_search, "field 'refreshLayout_search'", SmartRefreshLayout.class);
    target.linear_empty = Utils.findRequiredViewAsType(source, R.id.linear_empty, "field 'linear_empty'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierDataActivity target = this.target;
    // target is nulled before the fields, so this guard sees null on any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
  }
}
