/*
 * Fills every @BindView field of BusinessFxActivity by looking up its id under a root view and
 * checking its type, and clears them all again in unbind. The one-argument constructor uses the
 * activity window's decor view as that root, so it has to run after the content view is set.
 * unbind may run at most once per binding, because a second call throws.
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
import com.selritra.yyhj.widget.gooddetail.GradationScrollView;

public class BusinessFxActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private BusinessFxActivity target;

    @UiThread
    public BusinessFxActivity_ViewBinding(BusinessFxActivity target) {
        // Both constructors are marked @UiThread, the thread on which the views are created and
        // touched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BusinessFxActivity_ViewBinding(BusinessFxActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted text names the field in that error. The viewPager field is looked up by the id
        // viewpager.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.rel_top = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'rel_top'", RelativeLayout.class);
        target.navigation_bar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigation_bar'", NavigationLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", GradationScrollView.class);
        target.tv_visitor_num = Utils.findRequiredViewAsType(source, R.id.tv_visitor_num, "field 'tv_visitor_num'", TextView.class);
        target.tv_place_order_num = Utils.findRequiredViewAsType(source, R.id.tv_place_order_num, "field 'tv_place_order_num'", TextView.class);
        target.tv_place_order_percent = Utils.findRequiredViewAsType(source, R.id.tv_place_order_percent, "field 'tv_place_order_percent'", TextView.class);
        target.tv_pay_percent = Utils.findRequiredViewAsType(source, R.id.tv_pay_percent, "field 'tv_pay_percent'", TextView.class);
        target.tv_pay_people_num = Utils.findRequiredViewAsType(source, R.id.tv_pay_people_num, "field 'tv_pay_people_num'", TextView.class);
        target.tv_gold_store_percent = Utils.findRequiredViewAsType(source, R.id.tv_gold_store_percent, "field 'tv_gold_store_percent'", TextView.class);
        target.tv_place_order_total = Utils.findRequiredViewAsType(source, R.id.tv_place_order_total, "field 'tv_place_order_total'", TextView.class);
        target.tv_business_total = Utils.findRequiredViewAsType(source, R.id.tv_business_total, "field 'tv_business_total'", TextView.class);
        target.tv_customer_price = Utils.findRequiredViewAsType(source, R.id.tv_customer_price, "field 'tv_customer_price'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessFxActivity target = this.target;
        // @CallSuper requires any overriding subclass to call this method.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the references lets the view hierarchy be released while the activity object
        // lives on; any of these fields read afterwards is null.
        target.iv_back = null;
        target.tv_title = null;
        target.iv_right = null;
        target.rel_top = null;
        target.navigation_bar = null;
        target.viewPager = null;
        target.scrollView = null;
        target.tv_visitor_num = null;
        target.tv_place_order_num = null;
        target.tv_place_order_percent = null;
        target.tv_pay_percent = null;
        target.tv_pay_people_num = null;
        target.tv_gold_store_percent = null;
        target.tv_place_order_total = null;
        target.tv_business_total = null;
        target.tv_customer_price = null;
    }
}
