/*
 * Butterknife binding that fills NoticeActivity's back button, title and list fields from the
 * layout and clears them on unbind.
 */
package com.selritra.yyhj.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;

public class NoticeActivity_ViewBinding implements Unbinder {
	private NoticeActivity target;

	@UiThread
	public NoticeActivity_ViewBinding(NoticeActivity target) {
		// Defaults the search root to the activity window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
		this.target = target;

		target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
		target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
		// Each lookup throws, naming the field, if the id is absent or the view has a different
		// type.
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		NoticeActivity target = this.target;
		// A second unbind throws because target is already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.iv_back = null;
		target.tv_title = null;
		target.recyclerView = null;
	}
}
