/*
 * Binds the eight views of the supplier detail screen to the activity's fields and releases them.
 * Each lookup requires the id under the root view and a matching type, failing at once otherwise;
 * the one-argument constructor takes the window's decor view as that root. unbind is single-use:
 * it clears its own reference before the fields, so a repeat call throws IllegalStateException.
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

public class SupplierDetailActivity_ViewBinding implements Unbinder {
  private SupplierDetailActivity target;

  @UiThread
  public SupplierDetailActivity_ViewBinding(SupplierDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplierDetailActivity_ViewBinding(SupplierDetailActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_supplier_code = Utils.findRequiredViewAsType(source, R.id.tv_supplier_code, "field 'tv_supplier_code'", TextView.class);
    target.tv_supplier_name = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tv_supplier_name'", TextView.class);
    target.tv_contact_name = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tv_contact_name'", TextView.class);
    target.tv_contact_phone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tv_contact_phone'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    // tv_supplier_data is bound like the labels, but it is the clickable link to the supplier's
    // orders.
    target.tv_supplier_data = Utils.findRequiredViewAsType(source, R.id.tv_supplier_data, "field 'tv_supplier_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_supplier_code = null;
    target.tv_supplier_name = null;
    target.tv_contact_name = null;
    target.tv_contact_phone = null;
    target.tv_status = null;
    // Fields are nulled so that the activity no longer holds its views after unbinding.
    target.tv_supplier_data = null;
  }
}
