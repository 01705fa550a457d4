/*
 * Fills the four view fields of BussinessChartFragment from its root view and clears them again on
 * unbind.
 */
package com.selritra.yyhj.module.data.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;
import com.selritra.yyhj.widget.BussinessChartView;

public class BussinessChartFragment_ViewBinding implements Unbinder {
  private BussinessChartFragment target;

  @UiThread
  public BussinessChartFragment_ViewBinding(BussinessChartFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType looks the view up by id and casts it. If the view is missing or of
    // another type, it throws with the quoted field name in the message.
    target.chartView = Utils.findRequiredViewAsType(source, R.id.chartview, "field 'chartView'", BussinessChartView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BussinessChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the check above and throws.
    this.target = null;

    target.chartView = null;
    target.tv_total = null;
    target.linear = null;
    target.tv_year = null;
  }
}
