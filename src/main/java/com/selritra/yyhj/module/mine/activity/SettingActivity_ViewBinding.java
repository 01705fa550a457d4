/*
 * Binds SettingActivity's ten view fields (back button, title, the six setting rows, the
 * cache-size label and the exit button) to views in its layout, and releases them again. The
 * one-argument constructor uses the activity window's decor view as the search root; the
 * two-argument one searches the given view. Each lookup fails if the id is missing or the view has
 * another type, so the layout must contain all ten. unbind can run only once: it drops the target
 * and sets every field to null.
 */
package com.selritra.yyhj.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Passing the decor view lets the lookups find any id in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rel_message = Utils.findRequiredViewAsType(source, R.id.rel_message, "field 'rel_message'", RelativeLayout.class);
    target.rel_about_us = Utils.findRequiredViewAsType(source, R.id.rel_about_us, "field 'rel_about_us'", RelativeLayout.class);
    target.rel_contact_customer = Utils.findRequiredViewAsType(source, R.id.rel_contact_customer, "field 'rel_contact_customer'", RelativeLayout.class);
    target.rel_feedback = Utils.findRequiredViewAsType(source, R.id.rel_feedback, "field 'rel_feedback'", RelativeLayout.class);
    target.rel_clear_cache = Utils.findRequiredViewAsType(source, R.id.rel_clear_cache, "field 'rel_clear_cache'", RelativeLayout.class);
    target.tv_cache_size = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tv_cache_size'", TextView.class);
    target.rel_give_mark = Utils.findRequiredViewAsType(source, R.id.rel_give_mark, "field 'rel_give_mark'", RelativeLayout.class);
    target.tv_exit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tv_exit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A null target means unbind has already run; calling it again throws IllegalStateException
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are set to null, so even a partly finished unbind
    // counts as done.
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.rel_message = null;
    target.rel_about_us = null;
    target.rel_contact_customer = null;
    target.rel_feedback = null;
    target.rel_clear_cache = null;
    target.tv_cache_size = null;
    target.rel_give_mark = null;
    target.tv_exit = null;
  }
}
