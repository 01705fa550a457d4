/*
 * ButterKnife binding for ExchangeGoodsActivity. It resolves each of the activity's annotated
 * views by id from a root view and stores them in its fields. unbind() releases them again.
 */
package com.selritra.yyhj.module.shopmanage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;

public class ExchangeGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(), which sets it to null; that null is how a repeated unbind() is detected.
   */
  private ExchangeGoodsActivity target;

  @UiThread
  public ExchangeGoodsActivity_ViewBinding(ExchangeGoodsActivity target) {
    // Binds against the activity window's decor view, which contains the whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeGoodsActivity_ViewBinding(ExchangeGoodsActivity target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is absent or the view has the wrong class, rather
    // than leaving a null field that fails later.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_collet_goods_address = Utils.findRequiredViewAsType(source, R.id.et_collet_goods_address, "field 'et_collet_goods_address'", EditText.class);
    target.et_contact_phone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'et_contact_phone'", EditText.class);
    target.et_consignee = Utils.findRequiredViewAsType(source, R.id.et_consignee, "field 'et_consignee'", EditText.class);
    target.tx_address_sumbit = Utils.findRequiredViewAsType(source, R.id.tx_address_sumbit, "field 'tx_address_sumbit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeGoodsActivity target = this.target;
    // Unbinding twice is treated as an error and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity keeps no view references after unbind().
    target.iv_back = null;
    target.tv_title = null;
    target.et_collet_goods_address = null;
    target.et_contact_phone = null;
    target.et_consignee = null;
    target.tx_address_sumbit = null;
  }
}
