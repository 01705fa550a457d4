/*
 * Connects AddNewGoodsActivity's view fields to its layout. Each field is looked up by its id in a
 * source view, checked against its type and assigned, and unbind clears the same fields again. The
 * one-argument constructor searches the window's decor view, so the activity's content must
 * already be set.
 */
package com.selritra.yyhj.module.market.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;

public class AddNewGoodsActivity_ViewBinding implements Unbinder {
  private AddNewGoodsActivity target;

  @UiThread
  public AddNewGoodsActivity_ViewBinding(AddNewGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewGoodsActivity_ViewBinding(AddNewGoodsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the source view or has the wrong
    // type, so all seven ids below must exist in the layout with these types.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_goods_classic = Utils.findRequiredViewAsType(source, R.id.tv_goods_classic, "field 'tv_goods_classic'", TextView.class);
    target.tv_good_comfirm_up = Utils.findRequiredViewAsType(source, R.id.tv_good_comfirm_up, "field 'tv_good_comfirm_up'", TextView.class);
    target.iv_choice_good_class = Utils.findRequiredViewAsType(source, R.id.iv_choice_good_class, "field 'iv_choice_good_class'", ImageView.class);
    target.rl_new_choice_goods_classic = Utils.findRequiredViewAsType(source, R.id.rl_new_choice_goods_classic, "field 'rl_new_choice_goods_classic'", RelativeLayout.class);
    target.add_new_goods_recyclerview = Utils.findRequiredViewAsType(source, R.id.add_new_goods_recyclerview, "field 'add_new_goods_recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewGoodsActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing. The target is nulled first so
    // this object no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_goods_classic = null;
    target.tv_good_comfirm_up = null;
    target.iv_choice_good_class = null;
    target.rl_new_choice_goods_classic = null;
    target.add_new_goods_recyclerview = null;
  }
}
