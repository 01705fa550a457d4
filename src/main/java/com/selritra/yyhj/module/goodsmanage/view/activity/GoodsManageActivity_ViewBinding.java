/*
 * Assigns GoodsManageActivity's @BindView fields from views looked up by id under a root view, and
 * sets them back to null on unbind. The one-argument constructor uses the window's decor view as
 * the root, so the content view must already be set for the ids to be found. Every lookup is
 * required: a missing id or a view of the wrong type fails with an exception whose message names
 * the field. Each assigned type must match the field's declared type in the activity.
 */
package com.selritra.yyhj.module.goodsmanage.view.activity;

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

public class GoodsManageActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind call is detected.
   */
  private GoodsManageActivity target;

  @UiThread
  public GoodsManageActivity_ViewBinding(GoodsManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsManageActivity_ViewBinding(GoodsManageActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    // view_title has no type to check, because its field is a plain View.
    target.view_title = Utils.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.iv_title_delete = Utils.findRequiredViewAsType(source, R.id.iv_title_delete, "field 'iv_title_delete'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.rel_top = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'rel_top'", RelativeLayout.class);
    // The field name differs from the layout id here; renaming either the id or the field means
    // updating this line.
    target.navigation_bar = Utils.findRequiredViewAsType(source, R.id.gooda_manage_navigation_bar, "field 'navigation_bar'", NavigationLayout.class);
    target.title_autoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.title_autoCompleteTextView, "field 'title_autoCompleteTextView'", EditText.class);
    target.gooda_manage_viewpager = Utils.findRequiredViewAsType(source, R.id.gooda_manage_viewpager, "field 'gooda_manage_viewpager'", ViewPager.class);
    target.rv_goods_tile = Utils.findRequiredViewAsType(source, R.id.rv_goods_tile, "field 'rv_goods_tile'", RecyclerView.class);
    target.ll_contnt = Utils.findRequiredViewAsType(source, R.id.ll_contnt, "field 'll_contnt'", LinearLayout.class);
    target.tv_no_result_tip = Utils.findRequiredViewAsType(source, R.id.tv_no_result_tip, "field 'tv_no_result_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsManageActivity target = this.target;
    // Clearing target before the field resets makes a repeated unbind throw IllegalStateException,
    // not silently pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these resets the activity no longer references its views, and any later use of these
    // fields throws NullPointerException.
    target.iv_back = null;
    target.tv_title = null;
    target.iv_right = null;
    target.view_title = null;
    target.iv_title_delete = null;
    target.tv_right = null;
    target.rl_search = null;
    target.rel_top = null;
    target.navigation_bar = null;
    target.title_autoCompleteTextView = null;
    target.gooda_manage_viewpager = null;
    target.rv_goods_tile = null;
    target.ll_contnt = null;
    target.tv_no_result_tip = null;
  }
}
