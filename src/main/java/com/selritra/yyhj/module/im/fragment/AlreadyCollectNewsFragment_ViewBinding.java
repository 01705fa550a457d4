/*
 * Butter Knife binding for AlreadyCollectNewsFragment: the constructor resolves the list, the
 * refresh layout and the search row from the inflated layout and assigns them to the fragment, and
 * unbind nulls them so the fragment stops referencing destroyed views.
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

public class AlreadyCollectNewsFragment_ViewBinding implements Unbinder {
  private AlreadyCollectNewsFragment target;

  @UiThread
  public AlreadyCollectNewsFragment_ViewBinding(AlreadyCollectNewsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, so a layout edit
    // that renames or retypes a view fails at bind time.
    target.already_colloect_news_recycview = Utils.findRequiredViewAsType(source, R.id.already_colloect_news_recycview, "field 'already_colloect_news_recycview'", RecyclerView.class);
    target.already_colloect_news_refreshLayout = Utils.findRequiredViewAsType(source, R.id.already_colloect_news_refreshLayout, "field 'already_colloect_news_refreshLayout'", SmartRefreshLayout.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyCollectNewsFragment target = this.target;
    // Guards against a double unbind: the first call clears target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.already_colloect_news_recycview = null;
    target.already_colloect_news_refreshLayout = null;
    target.ll_search = null;
  }
}
