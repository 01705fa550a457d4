/*
 * Connects the customer analysis activity to its layout: it looks up each view by resource id and
 * stores it in the matching field of the activity, and unbind clears those fields again. Every
 * lookup is required and typed, so a missing id or a view of another class fails at bind time,
 * with the quoted field name in the message.
 */
package com.selritra.yyhj.module.data.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;
import com.selritra.yyhj.widget.NavigationLayout;
import com.selritra.yyhj.widget.RingView;
import com.selritra.yyhj.widget.gooddetail.GradationScrollView;

public class CustomerFxActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null to mark the binding as released.
   */
  private CustomerFxActivity target;

  @UiThread
  public CustomerFxActivity_ViewBinding(CustomerFxActivity target) {
    // Uses the window's decor view as the root, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches under source for every id, and all thirteen fields are set before the constructor
   * returns.
   */
  @UiThread
  public CustomerFxActivity_ViewBinding(CustomerFxActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.rel_top = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'rel_top'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", GradationScrollView.class);
    target.navigation_bar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigation_bar'", NavigationLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.ringView = Utils.findRequiredViewAsType(source, R.id.ringview, "field 'ringView'", RingView.class);
    target.tv_new_customer_amount = Utils.findRequiredViewAsType(source, R.id.tv_new_customer_amount, "field 'tv_new_customer_amount'", TextView.class);
    target.tv_old_customer_amount = Utils.findRequiredViewAsType(source, R.id.tv_old_customer_amount, "field 'tv_old_customer_amount'", TextView.class);
    target.tv_percent_new_customer = Utils.findRequiredViewAsType(source, R.id.tv_percent_new_customer, "field 'tv_percent_new_customer'", TextView.class);
    target.tv_percent_old_customer = Utils.findRequiredViewAsType(source, R.id.tv_percent_old_customer, "field 'tv_percent_old_customer'", TextView.class);
    target.tv_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tv_total_amount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerFxActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view references so the activity no longer holds views after unbinding; any later
    // use of these fields hits null.
    target.iv_back = null;
    target.tv_title = null;
    target.iv_right = null;
    target.rel_top = null;
    target.scrollView = null;
    target.navigation_bar = null;
    target.viewPager = null;
    target.ringView = null;
    target.tv_new_customer_amount = null;
    target.tv_old_customer_amount = null;
    target.tv_percent_new_customer = null;
    target.tv_percent_old_customer = null;
    target.tv_total_amount = null;
  }
}
