/*
 * Binds the three view fields of MessageActivity by id from a root view and nulls them in unbind.
 * Lookups use findRequiredViewAsType, so a missing or mistyped view fails when binding; the stored
 * target lets unbind run once and throw after that.
 */
package com.selritra.yyhj.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;

public class MessageActivity_ViewBinding implements Unbinder {
    private MessageActivity target;

    @UiThread
    public MessageActivity_ViewBinding(MessageActivity target) {
        // Uses the window's decor view as the root for the three lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageActivity_ViewBinding(MessageActivity target, View source) {
        this.target = target;

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.linear_system_message = Utils.findRequiredViewAsType(source, R.id.linear_system_message, "field 'linear_system_message'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Throws if the bindings were already cleared.
        MessageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tv_title = null;
        target.linear_system_message = null;
    }
}
