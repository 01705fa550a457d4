/*
 * Butterknife binding for NoticeDetailActivity. It looks up the six annotated views by id into the
 * activity's fields, and unbind sets them back to null.
 */
package com.selritra.yyhj.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
	private NoticeDetailActivity target;

	@UiThread
	public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
		// Uses the activity window's decor view as the root for all lookups.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target, View source) {
		this.target = target;

		// Each required lookup throws, naming the field, if the id is missing or the view is of
		// another type, so layout and fields must stay in step.
		target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
		target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
		target.tv_message_title = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tv_message_title'",
				TextView.class);
		target.tv_create_user = Utils.findRequiredViewAsType(source, R.id.tv_create_user, "field 'tv_create_user'", TextView.class);
		target.tv_create_date = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tv_create_date'", TextView.class);
		target.frame_webview = Utils.findRequiredViewAsType(source, R.id.frame_webview, "field 'frame_webview'", FrameLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		NoticeDetailActivity target = this.target;
		// Calling unbind a second time throws because target was cleared by the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing the fields drops the activity's references to the views.
		target.iv_back = null;
		target.tv_title = null;
		target.tv_message_title = null;
		target.tv_create_user = null;
		target.tv_create_date = null;
		target.frame_webview = null;
	}
}
