/*
 * Connects the five view fields of MoudleDeteilActivity to views in its layout and clears them
 * again. Each field is found by id in the source view and cast to its declared widget type; Butter
 * Knife's required lookup throws when the id is absent or the type differs.
 */
package com.selritra.yyhj.module.shoprenovation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;

public class MoudleDeteilActivity_ViewBinding implements Unbinder {
  private MoudleDeteilActivity target;

  @UiThread
  public MoudleDeteilActivity_ViewBinding(MoudleDeteilActivity target) {
    // Without an explicit root, the activity's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoudleDeteilActivity_ViewBinding(MoudleDeteilActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.btn_shop_use = Utils.findRequiredViewAsType(source, R.id.btn_shop_use, "field 'btn_shop_use'", TextView.class);
    target.girdview_color = Utils.findRequiredViewAsType(source, R.id.girdview_color, "field 'girdview_color'", GridView.class);
    target.iv_new_updateTemplate = Utils.findRequiredViewAsType(source, R.id.iv_new_updateTemplate, "field 'iv_new_updateTemplate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoudleDeteilActivity target = this.target;
    // A second unbind fails here because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.btn_shop_use = null;
    target.girdview_color = null;
    target.iv_new_updateTemplate = null;
  }
}
