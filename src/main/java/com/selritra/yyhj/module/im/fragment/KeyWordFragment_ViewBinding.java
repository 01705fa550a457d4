/*
 * Connects a KeyWordFragment to the views of its inflated layout and releases them again. The
 * constructor looks up the list, the add-rule row and the empty-state frame by id and stores them
 * in the fragment's fields. unbind sets those fields back to null.
 */
package com.selritra.yyhj.module.im.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;

public class KeyWordFragment_ViewBinding implements Unbinder {
  private KeyWordFragment target;

  @UiThread
  public KeyWordFragment_ViewBinding(KeyWordFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linear_add_new_rule = Utils.findRequiredViewAsType(source, R.id.linear_add_new_rule, "field 'linear_add_new_rule'", LinearLayout.class);
    target.frame_empty = Utils.findRequiredViewAsType(source, R.id.frame_empty, "field 'frame_empty'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyWordFragment target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws. Callers must
    // unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.linear_add_new_rule = null;
    target.frame_empty = null;
  }
}
