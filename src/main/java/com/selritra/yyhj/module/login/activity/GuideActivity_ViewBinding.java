/*
 * Binds GuideActivity's start button from its layout and clears it on unbind. The one-argument
 * constructor looks the button up under the window's decor view. unbind nulls the target first, so
 * a second call throws IllegalStateException.
 */
package com.selritra.yyhj.module.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    // Throws if the layout has no TextView with this id.
    target.tv_guide_start = Utils.findRequiredViewAsType(source, R.id.tv_guide_start, "field 'tv_guide_start'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_guide_start = null;
  }
}
