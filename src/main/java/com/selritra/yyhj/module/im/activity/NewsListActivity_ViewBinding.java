/*
 * Binds the four views NewsListActivity uses to its fields with ButterKnife's Utils lookups, and
 * clears them on unbind. The source is either the window decor view or a given root. unbind may
 * run only once per binding.
 */
package com.selritra.yyhj.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;
import com.selritra.yyhj.widget.NavigationLayout;

public class NewsListActivity_ViewBinding implements Unbinder {
  private NewsListActivity target;

  @UiThread
  public NewsListActivity_ViewBinding(NewsListActivity target) {
    // Searching the decor view reaches every view of the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsListActivity_ViewBinding(NewsListActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws with the field name, so layout mismatches fail
    // at bind time.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.news_list_navigat = Utils.findRequiredViewAsType(source, R.id.news_list_navigat, "field 'news_list_navigat'", NavigationLayout.class);
    target.news_list_viewpager = Utils.findRequiredViewAsType(source, R.id.news_list_viewpager, "field 'news_list_viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.iv_back = null;
    target.tv_title = null;
    target.news_list_navigat = null;
    target.news_list_viewpager = null;
  }
}
