/*
 * Looks up the activity's back image and title text views in a source view and stores them in the
 * activity's fields. unbind later sets those fields and the kept target to null. The one-argument
 * constructor uses the window's decor view as the source. A second unbind call throws, because the
 * target is already null.
 */
package com.selritra.yyhj.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;

/**
 * Binds ContactCustomerActivity's view fields and clears them again on unbind.
 */
public class ContactCustomerActivity_ViewBinding implements Unbinder {
    private ContactCustomerActivity target;

    @UiThread
    public ContactCustomerActivity_ViewBinding(ContactCustomerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContactCustomerActivity_ViewBinding(ContactCustomerActivity target, View source) {
        this.target = target;

        // Each lookup throws when the source has no view with this id. The quoted field name is
        // used in that error message.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactCustomerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tv_title = null;
    }
}
