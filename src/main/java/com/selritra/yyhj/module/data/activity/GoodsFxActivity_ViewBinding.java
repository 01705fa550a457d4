/*
 * Connects the goods analysis activity to its layout: each view is looked up by resource id under
 * a root and stored in the activity's matching field, and unbind clears them again. Lookups are
 * required and typed, so a missing id or a wrong view class fails during binding, with the quoted
 * field name in the message.
 */
package com.selritra.yyhj.module.data.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsFxActivity_ViewBinding implements Unbinder {
  private GoodsFxActivity target;

  @UiThread
  public GoodsFxActivity_ViewBinding(GoodsFxActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches under source and sets all ten view fields, starting with refreshLayout.
   */
  @UiThread
  public GoodsFxActivity_ViewBinding(GoodsFxActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rel_top = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'rel_top'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tv_on_shelves_num = Utils.findRequiredViewAsType(source, R.id.tv_on_shelves_num, "field 'tv_on_shelves_num'", TextView.class);
    target.tv_sold_out_num = Utils.findRequiredViewAsType(source, R.id.tv_sold_out_num, "field 'tv_sold_out_num'", TextView.class);
    target.tv_down_shelves_num = Utils.findRequiredViewAsType(source, R.id.tv_down_shelves_num, "field 'tv_down_shelves_num'", TextView.class);
    target.linear_container = Utils.findRequiredViewAsType(source, R.id.linear_container, "field 'linear_container'", LinearLayout.class);
    target.linear_empty_view = Utils.findRequiredViewAsType(source, R.id.linear_empty_view, "field 'linear_empty_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsFxActivity target = this.target;
    // Throws on a second call, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field so the activity keeps no views after unbinding; any later use of
    // these fields hits null.
    target.refreshLayout = null;
    target.iv_back = null;
    target.tv_title = null;
    target.rel_top = null;
    target.recyclerView = null;
    target.tv_on_shelves_num = null;
    target.tv_sold_out_num = null;
    target.tv_down_shelves_num = null;
    target.linear_container = null;
    target.linear_empty_view = null;
  }
}
