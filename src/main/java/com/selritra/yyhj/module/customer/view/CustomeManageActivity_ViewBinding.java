/*
 * Binds the views that CustomeManageActivity uses: the title and search bar, the tab strip and its
 * ViewPager, the content layout, and the search list with its refresh and empty layouts. The
 * constructor looks up each id in the source view and assigns it to the matching field. unbind
 * sets them all back to null, so the activity no longer holds the views.
 */
package com.selritra.yyhj.module.customer.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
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
import com.selritra.yyhj.widget.NavigationLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomeManageActivity_ViewBinding implements Unbinder {
  private CustomeManageActivity target;

  @UiThread
  public CustomeManageActivity_ViewBinding(CustomeManageActivity target) {
    // Uses the window's decor view as the root, so every id must already be in the activity's
    // content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomeManageActivity_ViewBinding(CustomeManageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, so a layout
    // that drops one of these ids fails here rather than later.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    // view_line is found as a plain View with no type check, which matches its declared field
    // type.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.title_autoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.title_autoCompleteTextView, "field 'title_autoCompleteTextView'", EditText.class);
    target.iv_title_delete = Utils.findRequiredViewAsType(source, R.id.iv_title_delete, "field 'iv_title_delete'", ImageView.class);
    target.custom_navigat = Utils.findRequiredViewAsType(source, R.id.custom_navigat, "field 'custom_navigat'", NavigationLayout.class);
    target.custom_navigat_viewpager = Utils.findRequiredViewAsType(source, R.id.custom_navigat_viewpager, "field 'custom_navigat_viewpager'", ViewPager.class);
    target.ll_contnt = Utils.findRequiredViewAsType(source, R.id.ll_contnt, "field 'll_contnt'", LinearLayout.class);
    target.recycler_search = Utils.findRequiredViewAsType(source, R.id.recycler_search, "field 'recycler_search'", RecyclerView.class);
    target.refreshLayout_search = Utils.findRequiredViewAsType(source, R.id.refreshLayout_search, "field 'refreshLayout_search'", SmartRefreshLayout.class);
    target.linear_empty = Utils.findRequiredViewAsType(source, R.id.linear_empty, "field 'linear_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomeManageActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is set back to null here; any field added there needs a
    // matching line here.
    target.iv_back = null;
    target.tv_title = null;
    target.tv_right = null;
    target.iv_right = null;
    target.view_line = null;
    target.rl_search = null;
    target.title_autoCompleteTextView = null;
    target.iv_title_delete = null;
    target.custom_navigat = null;
    target.custom_navigat_viewpager = null;
    target.ll_contnt = null;
    target.recycler_search = null;
    target.refreshLayout_search = null;
    target.linear_empty = null;
  }
}
