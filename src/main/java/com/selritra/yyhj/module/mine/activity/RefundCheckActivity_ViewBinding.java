/*
 * Binds RefundCheckActivity's six view fields to views in its layout and releases them again. The
 * one-argument constructor searches the activity window's decor view. The two-argument constructor
 * looks up each id in the given view and casts it, and fails if a view is missing or has another
 * type. unbind works once: it drops the target and sets every bound field to null.
 */
package com.selritra.yyhj.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;

public class RefundCheckActivity_ViewBinding implements Unbinder {
  private RefundCheckActivity target;

  @UiThread
  public RefundCheckActivity_ViewBinding(RefundCheckActivity target) {
    // Decor view as the search root, so every id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundCheckActivity_ViewBinding(RefundCheckActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.edit_content = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'edit_content'", EditText.class);
    target.tv_current_input_num = Utils.findRequiredViewAsType(source, R.id.tv_current_input_num, "field 'tv_current_input_num'", TextView.class);
    target.tv_refuse_refund = Utils.findRequiredViewAsType(source, R.id.tv_refuse_refund, "field 'tv_refuse_refund'", TextView.class);
    target.tv_agree_refund = Utils.findRequiredViewAsType(source, R.id.tv_agree_refund, "field 'tv_agree_refund'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundCheckActivity target = this.target;
    // A null target means unbind has already run; a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.edit_content = null;
    target.tv_current_input_num = null;
    target.tv_refuse_refund = null;
    target.tv_agree_refund = null;
  }
}
