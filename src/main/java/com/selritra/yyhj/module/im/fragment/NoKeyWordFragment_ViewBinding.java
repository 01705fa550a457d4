/*
 * Connects the NoKeyWordFragment's recycler view from its inflated layout by id, and sets that
 * field back to null on unbind.
 */
package com.selritra.yyhj.module.im.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;

public class NoKeyWordFragment_ViewBinding implements Unbinder {
  private NoKeyWordFragment target;

  @UiThread
  public NoKeyWordFragment_ViewBinding(NoKeyWordFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoKeyWordFragment target = this.target;
    // target is cleared on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
