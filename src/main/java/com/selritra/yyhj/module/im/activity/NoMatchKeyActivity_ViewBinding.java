/*
 * Binds the ten views NoMatchKeyActivity uses to its fields with ButterKnife's Utils lookups, and
 * clears them again on unbind. The lookup source is either the activity's window decor view or a
 * root view passed in. unbind may run only once per binding; after it the activity's view fields
 * are null and a second call throws.
 */
package com.selritra.yyhj.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;

public class NoMatchKeyActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private NoMatchKeyActivity target;

  @UiThread
  public NoMatchKeyActivity_ViewBinding(NoMatchKeyActivity target) {
    // The decor view contains the whole content layout, so each id below can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoMatchKeyActivity_ViewBinding(NoMatchKeyActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws with the field name, so layout changes fail
    // here at bind time.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // view_top is declared as a plain View, so it is looked up without a type check.
    target.view_top = Utils.findRequiredView(source, R.id.view_top, "field 'view_top'");
    target.tv_add_text = Utils.findRequiredViewAsType(source, R.id.tv_add_text, "field 'tv_add_text'", TextView.class);
    target.tv_add_pic = Utils.findRequiredViewAsType(source, R.id.tv_add_pic, "field 'tv_add_pic'", TextView.class);
    target.recyclerView_content = Utils.findRequiredViewAsType(source, R.id.recyclerView_content, "field 'recyclerView_content'", RecyclerView.class);
    target.check_all = Utils.findRequiredViewAsType(source, R.id.check_all, "field 'check_all'", CheckBox.class);
    target.check_one = Utils.findRequiredViewAsType(source, R.id.check_one, "field 'check_one'", CheckBox.class);
    target.linear_reply_way = Utils.findRequiredViewAsType(source, R.id.linear_reply_way, "field 'linear_reply_way'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoMatchKeyActivity target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views.
    target.iv_back = null;
    target.tv_title = null;
    target.tv_right = null;
    target.view_top = null;
    target.tv_add_text = null;
    target.tv_add_pic = null;
    target.recyclerView_content = null;
    target.check_all = null;
    target.check_one = null;
    target.linear_reply_way = null;
  }
}
