/*
 * Binds each view field of BasicFactsActivity to its layout view by id, and nulls those fields
 * again on unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches a given root. The instance keeps its target only until unbind is
 * called, which may happen once.
 */
package com.selritra.yyhj.module.data.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;
import com.selritra.yyhj.widget.NavigationLayout;
import com.selritra.yyhj.widget.gooddetail.GradationScrollView;

public class BasicFactsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared on unbind; a null value here marks the binding as already
     * released.
     */
    private BasicFactsActivity target;

    @UiThread
    public BasicFactsActivity_ViewBinding(BasicFactsActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's whole window can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BasicFactsActivity_ViewBinding(BasicFactsActivity target, View source) {
        this.target = target;

        // Butter Knife's required lookup fails at once if the id is missing or the view has a
        // different type, instead of leaving a null field.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", GradationScrollView.class);
        target.rel_top = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'rel_top'", RelativeLayout.class);
        // The layout id recyclerview differs in case from the recyclerView field, and the message
        // names the field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.navigation_bar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigation_bar'", NavigationLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.linear_container = Utils.findRequiredViewAsType(source, R.id.linear_container, "field 'linear_container'", LinearLayout.class);
        target.linear_empty_view = Utils.findRequiredViewAsType(source, R.id.linear_empty_view, "field 'linear_empty_view'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BasicFactsActivity target = this.target;
        // A second unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once they are no longer
        // needed.
        target.iv_back = null;
        target.tv_title = null;
        target.iv_right = null;
        target.scrollView = null;
        target.rel_top = null;
        target.recyclerView = null;
        target.navigation_bar = null;
        target.viewPager = null;
        target.linear_container = null;
        target.linear_empty_view = null;
    }
}
