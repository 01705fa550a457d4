/*
 * Butterknife view binding for MessageNotifyActivity. The constructor looks up each annotated view
 * by id and stores it in the activity's field, and unbind clears those fields again.
 */
package com.selritra.yyhj.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;
import com.selritra.yyhj.widget.SwitchButton;

public class MessageNotifyActivity_ViewBinding implements Unbinder {
	private MessageNotifyActivity target;

	@UiThread
	public MessageNotifyActivity_ViewBinding(MessageNotifyActivity target) {
		// With no root given, views are searched in the activity window's decor view, so the
		// content view must already be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MessageNotifyActivity_ViewBinding(MessageNotifyActivity target, View source) {
		this.target = target;

		// A view missing from the layout, or of another type, fails here with an exception naming
		// the field in the quoted text.
		target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
		target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
		target.order_toggle_btn = Utils.findRequiredViewAsType(source, R.id.order_toggle_btn, "field 'order_toggle_btn'", SwitchButton.class);
		target.rel_order_voice = Utils.findRequiredViewAsType(source, R.id.rel_order_voice, "field 'rel_order_voice'",
				RelativeLayout.class);
		target.store_toggle_btn = Utils.findRequiredViewAsType(source, R.id.store_toggle_btn, "field 'store_toggle_btn'",
				SwitchButton.class);
		target.rel_store_voice = Utils.findRequiredViewAsType(source, R.id.rel_store_voice, "field 'rel_store_voice'",
				RelativeLayout.class);
		target.tv_order_voice_type = Utils.findRequiredViewAsType(source, R.id.tv_order_voice_type, "field 'tv_order_voice_type'",
				TextView.class);
		target.tv_store_voice_type = Utils.findRequiredViewAsType(source, R.id.tv_store_voice_type, "field 'tv_store_voice_type'",
				TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MessageNotifyActivity target = this.target;
		// Unbinding twice throws, because the first call clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields drops the activity's references to the views so they can be collected
		// while the activity object lives on.
		target.iv_back = null;
		target.tv_title = null;
		target.order_toggle_btn = null;
		target.rel_order_voice = null;
		target.store_toggle_btn = null;
		target.rel_store_voice = null;
		target.tv_order_voice_type = null;
		target.tv_store_voice_type = null;
	}
}
