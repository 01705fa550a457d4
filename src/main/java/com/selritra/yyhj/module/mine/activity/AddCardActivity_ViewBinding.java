/*
 * Finds the eight views AddCardActivity works with, from the back button to the submit button, and
 * stores them in its fields. unbind nulls the same eight. The one-argument constructor uses the
 * activity window's decor view as the search root, and the two-argument one accepts any root view.
 * Each lookup throws if its id is absent or the view is not of the named class, with the quoted
 * field name in the message.
 */
package com.selritra.yyhj.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;

/**
 * Binds AddCardActivity's view fields and clears them again on unbind.
 */
public class AddCardActivity_ViewBinding implements Unbinder {
    private AddCardActivity target;

    @UiThread
    public AddCardActivity_ViewBinding(AddCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCardActivity_ViewBinding(AddCardActivity target, View source) {
        this.target = target;

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.edit_user_name = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'edit_user_name'", EditText.class);
        target.edit_card_number = Utils.findRequiredViewAsType(source, R.id.edit_card_number, "field 'edit_card_number'", EditText.class);
        target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
        target.recycler_bank = Utils.findRequiredViewAsType(source, R.id.recycler_bank, "field 'recycler_bank'", RecyclerView.class);
        target.edit_bank_address = Utils.findRequiredViewAsType(source, R.id.edit_bank_address, "field 'edit_bank_address'", EditText.class);
        target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and nulling target before the fields makes unbind one-shot: a second call finds
        // null and throws IllegalStateException instead of clearing again.
        AddCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields are cleared; listeners set on these views are left as they are.
        target.iv_back = null;
        target.tv_title = null;
        target.edit_user_name = null;
        target.edit_card_number = null;
        target.tv_bank_name = null;
        target.recycler_bank = null;
        target.edit_bank_address = null;
        target.tv_submit = null;
    }
}
