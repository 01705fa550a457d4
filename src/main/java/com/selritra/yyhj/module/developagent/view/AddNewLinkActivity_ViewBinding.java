/*
 * Connects AddNewLinkActivity's view fields to the views of its layout through ButterKnife. The
 * constructor finds each view by its resource id in a root view and stores it in the matching
 * package-private field of the activity. unbind reverses this by nulling every field. It first
 * clears the stored target, so the bindings can be cleared only once. Views must be bound before
 * the activity's setup code uses any of these fields.
 */
package com.selritra.yyhj.module.developagent.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;

/**
 * Implements Unbinder, so the caller can keep this object and call unbind when the activity no
 * longer needs its views.
 */
public class AddNewLinkActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. It becomes null after unbind, which also marks the
     * bindings as cleared.
     */
    private AddNewLinkActivity target;

    /**
     * Uses the window's decor view as the root, so lookups cover the whole content the activity
     * has set.
     */
    @UiThread
    public AddNewLinkActivity_ViewBinding(AddNewLinkActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each field is looked up in source by id. A missing view fails the whole binding, and the
     * "field '...'" text names the field in that error. Typed lookups also check the view's class.
     */
    @UiThread
    public AddNewLinkActivity_ViewBinding(AddNewLinkActivity target, View source) {
        this.target = target;

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_tuiguang_link = Utils.findRequiredViewAsType(source, R.id.tv_tuiguang_link, "field 'tv_tuiguang_link'", TextView.class);
        target.ll_forever = Utils.findRequiredViewAsType(source, R.id.ll_forever, "field 'll_forever'", LinearLayout.class);
        target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
        target.ll_chioce_start_time = Utils.findRequiredViewAsType(source, R.id.ll_chioce_start_time, "field 'll_chioce_start_time'", LinearLayout.class);
        target.tv_choice_start_time = Utils.findRequiredViewAsType(source, R.id.tv_choice_start_time, "field 'tv_choice_start_time'", TextView.class);
        target.ll_chioce_end_time = Utils.findRequiredViewAsType(source, R.id.ll_chioce_end_time, "field 'll_chioce_end_time'", LinearLayout.class);
        target.tv_choice_end_time = Utils.findRequiredViewAsType(source, R.id.tv_choice_end_time, "field 'tv_choice_end_time'", TextView.class);
        // view_time, view_set_money and view_time_two are plain View fields, so they are looked up
        // without a type check.
        target.view_time = Utils.findRequiredView(source, R.id.view_time, "field 'view_time'");
        target.ll_number = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'll_number'", LinearLayout.class);
        target.ll_chice_number = Utils.findRequiredViewAsType(source, R.id.ll_chice_number, "field 'll_chice_number'", LinearLayout.class);
        target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
        target.ll_free = Utils.findRequiredViewAsType(source, R.id.ll_free, "field 'll_free'", LinearLayout.class);
        target.ll_money = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'll_money'", LinearLayout.class);
        target.ll_set_money = Utils.findRequiredViewAsType(source, R.id.ll_set_money, "field 'll_set_money'", LinearLayout.class);
        target.et_set_money = Utils.findRequiredViewAsType(source, R.id.et_set_money, "field 'et_set_money'", EditText.class);
        target.view_set_money = Utils.findRequiredView(source, R.id.view_set_money, "field 'view_set_money'");
        target.view_time_two = Utils.findRequiredView(source, R.id.view_time_two, "field 'view_time_two'");
        target.btn_add_input_goods = Utils.findRequiredViewAsType(source, R.id.btn_add_input_goods, "field 'btn_add_input_goods'", Button.class);
        target.tv_set_postage = Utils.findRequiredViewAsType(source, R.id.tv_set_postage, "field 'tv_set_postage'", TextView.class);
        target.iv_forever = Utils.findRequiredViewAsType(source, R.id.iv_forever, "field 'iv_forever'", ImageView.class);
        target.iv_time = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'iv_time'", ImageView.class);
        target.iv_number = Utils.findRequiredViewAsType(source, R.id.iv_number, "field 'iv_number'", ImageView.class);
        target.iv_free = Utils.findRequiredViewAsType(source, R.id.iv_free, "field 'iv_free'", ImageView.class);
        target.iv_set_money = Utils.findRequiredViewAsType(source, R.id.iv_set_money, "field 'iv_set_money'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddNewLinkActivity target = this.target;
        // Guards against a second unbind; the target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field stops the activity from holding on to views it no longer uses.
        target.iv_back = null;
        target.tv_title = null;
        target.tv_tuiguang_link = null;
        target.ll_forever = null;
        target.ll_time = null;
        target.ll_chioce_start_time = null;
        target.tv_choice_start_time = null;
        target.ll_chioce_end_time = null;
        target.tv_choice_end_time = null;
        target.view_time = null;
        target.ll_number = null;
        target.ll_chice_number = null;
        target.et_number = null;
        target.ll_free = null;
        target.ll_money = null;
        target.ll_set_money = null;
        target.et_set_money = null;
        target.view_set_money = null;
        target.view_time_two = null;
        target.btn_add_input_goods = null;
        target.tv_set_postage = null;
        target.iv_forever = null;
        target.iv_time = null;
        target.iv_number = null;
        target.iv_free = null;
        target.iv_set_money = null;
    }
}
