/*
 * Finds the views of a ShopDecorActivity by id under a root view and stores them in the activity's
 * fields. unbind sets every one of those fields back to null. Both constructors must run on the UI
 * thread, and unbind can succeed only once for each binding.
 */
package com.selritra.yyhj.module.shoprenovation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.selritra.yyhj.R;

public class ShopDecorActivity_ViewBinding implements Unbinder {
  private ShopDecorActivity target;

  @UiThread
  public ShopDecorActivity_ViewBinding(ShopDecorActivity target) {
    // With no root given, views are searched under the window's decor view, so the activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDecorActivity_ViewBinding(ShopDecorActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing from the layout or
    // the view is not of the requested class, so every one of these ids is required.
    target.iv_back =
        butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title =
        butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.btn_shop_sumbit =
        butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_shop_sumbit, "field 'btn_shop_sumbit'",
            TextView.class);
    target.rv_shop_decor =
        butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_shop_decor, "field 'rv_shop_decor'",
            RecyclerView.class);
    target.tv_dec = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_dec, "field 'tv_dec'", TextView.class);
    target.ll_dot =
        butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'll_dot'", LinearLayout.class);
    target.ll_group =
        butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'll_group'", LinearLayout.class);
    target.iv_shop_dec =
        butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_shop_dec, "field 'iv_shop_dec'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDecorActivity target = this.target;
    // A second call to unbind throws because the first call clears target, and clearing it before
    // nulling the fields is what makes this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.btn_shop_sumbit = null;
    target.rv_shop_decor = null;
    target.tv_dec = null;
    target.ll_dot = null;
    target.ll_group = null;
    target.iv_shop_dec = null;
  }
}
