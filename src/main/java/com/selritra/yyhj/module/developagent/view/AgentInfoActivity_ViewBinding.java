/*
 * Connects AgentInfoActivity's @BindView fields to views in its layout for ButterKnife. The
 * constructor looks up each id under a root view and stores the result in the matching activity
 * field. unbind nulls all nine fields and the target so the binding no longer holds the activity
 * or its views. A single binding can be released only once.
 */
package com.selritra.yyhj.module.developagent.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;

public class AgentInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private AgentInfoActivity target;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole activity
   * window.
   */
  @UiThread public AgentInfoActivity_ViewBinding(AgentInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public AgentInfoActivity_ViewBinding(AgentInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not under source or the view is not the given
    // class; the quoted field name only appears in that error message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tuiguang_link = Utils.findRequiredViewAsType(source, R.id.tv_tuiguang_link, "field 'tv_tuiguang_link'", TextView.class);
    target.tv_effective_time = Utils.findRequiredViewAsType(source, R.id.tv_effective_time, "field 'tv_effective_time'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_link_state = Utils.findRequiredViewAsType(source, R.id.tv_link_state, "field 'tv_link_state'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.btn_copy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'btn_copy'", Button.class);
    target.btn_tuiguang = Utils.findRequiredViewAsType(source, R.id.btn_tuiguang, "field 'btn_tuiguang'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentInfoActivity target = this.target;
    // A second call fails fast instead of silently repeating the clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views after unbind.
    target.iv_back = null;
    target.tv_title = null;
    target.tv_tuiguang_link = null;
    target.tv_effective_time = null;
    target.tv_money = null;
    target.tv_link_state = null;
    target.tv_time = null;
    target.btn_copy = null;
    target.btn_tuiguang = null;
  }
}
