package com.selritra.yyhj.base;

/**
 * Marker for the view side of a presenter. Each screen's own *View interface extends it and adds
 * the callbacks its presenter calls.
 */
public interface BaseView {
}
