/*
 * Binds ChartFragment's chart, both labels and the container from a root view, and clears them
 * when unbound.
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
import com.selritra.yyhj.widget.ChartView;

public class ChartFragment_ViewBinding implements Unbinder {
  private ChartFragment target;

  @UiThread
  public ChartFragment_ViewBinding(ChartFragment target, View source) {
    this.target = target;

    // Each lookup must find a view of the stated type under its id, or the library throws an error
    // naming the field in quotes.
    target.chartView = Utils.findRequiredViewAsType(source, R.id.chartview, "field 'chartView'", ChartView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartFragment target = this.target;
    // After the first unbind target is null, so a repeated call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chartView = null;
    target.tv_total = null;
    target.linear = null;
    target.tv_year = null;
  }
}
