/*
 * Connects MainActivity's four NavBottomButton fields to their views in the layout and sets them
 * back to null on unbind.
 */
package com.selritra.yyhj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.widget.NavBottomButton;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root searched for the view ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type, so a layout lacking
    // these ids fails here.
    target.nav_item_home = Utils.findRequiredViewAsType(source, R.id.nav_item_home, "field 'nav_item_home'", NavBottomButton.class);
    target.nav_item_classification = Utils.findRequiredViewAsType(source, R.id.nav_item_classification, "field 'nav_item_classification'", NavBottomButton.class);
    target.nav_item_data = Utils.findRequiredViewAsType(source, R.id.nav_item_data, "field 'nav_item_data'", NavBottomButton.class);
    target.nav_item_mine = Utils.findRequiredViewAsType(source, R.id.nav_item_mine, "field 'nav_item_mine'", NavBottomButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nav_item_home = null;
    target.nav_item_classification = null;
    target.nav_item_data = null;
    target.nav_item_mine = null;
  }
}
