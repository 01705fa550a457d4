/*
 * Binds the seven views of the supplier order detail screen to the activity's fields and clears
 * them. Lookups go through the decor view when no root is given; each id must exist and match its
 * type or binding fails at once. unbind clears the stored activity before the fields, so a second
 * call throws IllegalStateException rather than nulling twice.
 */
package com.selritra.yyhj.module.home.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;

public class SupplierDataDetailActivity_ViewBinding implements Unbinder {
  private SupplierDataDetailActivity target;

  @UiThread
  public SupplierDataDetailActivity_ViewBinding(SupplierDataDetailActivity target) {
    // The decor view is the window's root, so every id in the content layout is reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplierDataDetailActivity_ViewBinding(SupplierDataDetailActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'", TextView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_goods_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tv_goods_num'", TextView.class);
    // tv_amount is bound as a TextView; showSupplierDataDetail writes the yuan amount into it.
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierDataDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind hits the guard above.
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_order_code = null;
    target.tv_goods_name = null;
    target.tv_goods_num = null;
    target.tv_amount = null;
    target.tv_create_time = null;
  }
}
