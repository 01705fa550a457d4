/*
 * Binds the views of the withdraw screen to fields of a WithDrawActivity and later clears them.
 * The constructor looks up each view by resource id under a root view and stores it on the
 * activity. unbind then nulls those same fields and drops the held activity. Construction must
 * come before unbind, and unbind may run only once.
 */
package com.selritra.yyhj.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;

public class WithDrawActivity_ViewBinding implements Unbinder{
    /**
     * Holds the activity from binding until unbind, then becomes null; that null is how a repeated
     * unbind is detected.
     */
    private WithDrawActivity target;

    @UiThread
    public WithDrawActivity_ViewBinding(WithDrawActivity target){
        // With no root given, lookups search the activity window's decor view, so the activity's
        // layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithDrawActivity_ViewBinding(WithDrawActivity target, View source){
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent under source or the view is
        // not of the stated class. A layout change that drops or retypes one of these views fails
        // here at bind time rather than later at use.
        target.iv_back = Utils.findRequiredViewAsType(source,R.id.iv_back,"field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source,R.id.tv_title,"field 'tv_title'", TextView.class);
        target.rel_card = Utils.findRequiredViewAsType(source,R.id.rel_card,"field 'rel_card'", RelativeLayout.class);
        target.tv_cash_amount = Utils.findRequiredViewAsType(source,R.id.tv_cash_amount,"field 'tv_cash_amount'", TextView.class);
        target.linear_all = Utils.findRequiredViewAsType(source,R.id.linear_all,"field 'linear_all'", LinearLayout.class);
        target.iv_bank = Utils.findRequiredViewAsType(source,R.id.iv_bank,"field 'iv_bank'", ImageView.class);
        target.edit_cash_amount = Utils.findRequiredViewAsType(source,R.id.edit_cash_amount,"field 'edit_cash_amount'", EditText.class);
        target.tv_charge = Utils.findRequiredViewAsType(source,R.id.tv_charge,"field 'tv_charge'", TextView.class);
        target.edit_psd = Utils.findRequiredViewAsType(source,R.id.edit_psd,"field 'edit_psd'", EditText.class);
        target.tv_submit = Utils.findRequiredViewAsType(source,R.id.tv_submit,"field 'tv_submit'", TextView.class);
        target.linear_have_cards = Utils.findRequiredViewAsType(source,R.id.linear_have_cards,"field 'linear_have_cards'", LinearLayout.class);
        target.tv_bank_name = Utils.findRequiredViewAsType(source,R.id.tv_bank_name,"field 'tv_bank_name'", TextView.class);
        target.tv_card_code = Utils.findRequiredViewAsType(source,R.id.tv_card_code,"field 'tv_card_code'", TextView.class);
        target.linear_no_cards = Utils.findRequiredViewAsType(source,R.id.linear_no_cards,"field 'linear_no_cards'", LinearLayout.class);
        target.tv_add_card = Utils.findRequiredViewAsType(source,R.id.tv_add_card,"field 'tv_add_card'", TextView.class);
        target.tv_forget_psd = Utils.findRequiredViewAsType(source,R.id.tv_forget_psd,"field 'tv_forget_psd'", TextView.class);
        target.linear_no_pay_psd = Utils.findRequiredViewAsType(source,R.id.linear_no_pay_psd,"field 'linear_no_pay_psd'", LinearLayout.class);
        target.tv_set_pay_psd = Utils.findRequiredViewAsType(source,R.id.tv_set_pay_psd,"field 'tv_set_pay_psd'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind(){
        WithDrawActivity target = this.target;
        // The target is nulled just below, so any second call lands here and throws instead of
        // silently doing nothing.
        if(target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference before the fields means the check above catches every later call.
        this.target = null;

        // Nulling each bound field drops the activity's references to the views; any field added
        // in the constructor needs a matching line here.
        target.iv_back = null;
        target.tv_title = null;
        target.rel_card = null;
        target.tv_cash_amount = null;
        target.linear_all = null;
        target.iv_bank = null;
        target.edit_cash_amount = null;
        target.tv_charge = null;
        target.edit_psd = null;
        target.tv_submit = null;
        target.linear_have_cards = null;
        target.tv_bank_name = null;
        target.tv_card_code = null;
        target.linear_no_cards = null;
        target.tv_add_card = null;
        target.tv_forget_psd = null;
        target.linear_no_pay_psd = null;
        target.tv_set_pay_psd = null;
    }
}
