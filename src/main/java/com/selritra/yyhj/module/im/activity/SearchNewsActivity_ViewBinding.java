/*
 * Finds the six views SearchNewsActivity uses in its layout, stores them in the activity's fields,
 * and nulls those fields again in unbind. The one-argument constructor searches from the window's
 * decor view, so the content view must already be set when it runs. The two-argument constructor
 * accepts any root view. The target field doubles as the bound flag, because unbind clears it
 * first.
 */
package com.selritra.yyhj.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selritra.yyhj.R;

/**
 * Binds the views of SearchNewsActivity by id and releases them in unbind.
 */
public class SearchNewsActivity_ViewBinding implements Unbinder {
  private SearchNewsActivity target;

  @UiThread
  public SearchNewsActivity_ViewBinding(SearchNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchNewsActivity_ViewBinding(SearchNewsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted string
    // names the field in that error.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.search_news_refreshLayout = Utils.findRequiredViewAsType(source, R.id.search_news_refreshLayout, "field 'search_news_refreshLayout'", SmartRefreshLayout.class);
    target.search_news_recycview = Utils.findRequiredViewAsType(source, R.id.search_news_recycview, "field 'search_news_recycview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchNewsActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.edit_search = null;
    target.tv_search = null;
    target.search_news_refreshLayout = null;
    target.search_news_recycview = null;
  }
}
