/*
 * Connects CustomChartFragment's four bound fields to views in a root layout and empties them on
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
import com.selritra.yyhj.widget.CustomerChartView;

public class CustomChartFragment_ViewBinding implements Unbinder {
  private CustomChartFragment target;

  @UiThread
  public CustomChartFragment_ViewBinding(CustomChartFragment target, View source) {
    this.target = target;

    // The chart must be a CustomerChartView; a missing view or a different type makes the lookup
    // throw with the field name.
    target.chartView = Utils.findRequiredViewAsType(source, R.id.chartview, "field 'chartView'", CustomerChartView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomChartFragment target = this.target;
    // A second unbind finds target already null and throws, since the first call clears it before
    // nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chartView = null;
    target.tv_total = null;
    target.linear = null;
    target.tv_year = null;
  }
}
