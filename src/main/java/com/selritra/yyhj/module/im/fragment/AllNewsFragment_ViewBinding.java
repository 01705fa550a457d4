/*
 * Butter Knife binding for AllNewsFragment: the constructor looks up the three views by id in the
 * inflated layout and stores them on the fragment, and unbind clears them again.
 */
package com.selritra.yyhj.module.im.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllNewsFragment_ViewBinding implements Unbinder {
  private AllNewsFragment target;

  @UiThread
  public AllNewsFragment_ViewBinding(AllNewsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout and the field types must stay in step.
    target.all_news_recycview = Utils.findRequiredViewAsType(source, R.id.all_news_recycview, "field 'all_news_recycview'", RecyclerView.class);
    target.all_new_empty_view = Utils.findRequiredViewAsType(source, R.id.all_new_empty_view, "field 'all_new_empty_view'", LinearLayout.class);
    target.all_news_refreshLayout = Utils.findRequiredViewAsType(source, R.id.all_news_refreshLayout, "field 'all_news_refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllNewsFragment target = this.target;
    // A second unbind fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.all_news_recycview = null;
    target.all_new_empty_view = null;
    target.all_news_refreshLayout = null;
  }
}
