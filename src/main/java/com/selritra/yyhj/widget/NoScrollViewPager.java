/*
 * A ViewPager whose swipe paging stays off until setPagingEnabled(true); setCurrentItem can still
 * change pages in code.
 */
package com.selritra.yyhj.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewPager extends ViewPager {
	private boolean pagingEnabled = false; // 可否滚动

	public NoScrollViewPager(Context context) {
		super(context);
	}

	public NoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// When paging is disabled it returns false, so the pager neither pages nor consumes the
		// gesture.
		if (this.pagingEnabled) {
			return super.onTouchEvent(ev);
		}
		return false;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Never intercepting while disabled leaves touches to the child views.
		if (this.pagingEnabled) {
			return super.onInterceptTouchEvent(ev);
		}
		return false;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return pagingEnabled ? super.dispatchTouchEvent(ev) : super.dispatchTouchEvent(ev);
	}

	// 设置是否滚动
	public void setPagingEnabled(boolean enabled) {
		this.pagingEnabled = enabled;
	}
}
