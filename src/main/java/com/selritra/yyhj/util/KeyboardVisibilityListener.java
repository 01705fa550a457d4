/*
 * Detects the soft keyboard by registering itself as a global layout listener on the root view. On
 * each layout pass it compares the root view's height with the visible window frame. When the
 * hidden part grows above 300 pixels, it marks the keyboard as showing, records that height and
 * notifies listeners; when it falls below 300, it marks it hidden and notifies them. The
 * keyboardShowing flag makes events fire only on transitions, and setKeyboardShowing can seed or
 * override it. A static helper hides the keyboard for an activity's focused view.
 */
package com.selritra.yyhj.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.util.LinkedList;
import java.util.List;

/**
 * 键盘显示/屏幕高度变化时的监听
 */
public class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View rootView;

    private boolean keyboardShowing;

    /**
     * Updated only when a shown event is dispatched, so after a hide it still holds the last shown
     * height.
     */
    private int keyboardHeight;

    public interface KeyboardListener {
        void onKeyboardShown(int keyboardHeight);
        void onKeyboardHidden();
    }

    private final List<KeyboardListener> listeners = new LinkedList<>();

    /**
     * Registration happens inside the constructor, so layout passes start arriving right after
     * construction.
     */
    public KeyboardVisibilityListener(View rootView, boolean keyboardShowing) {
        this.rootView = rootView;
        this.keyboardShowing = keyboardShowing;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public KeyboardVisibilityListener(View rootView) {
        this(rootView, false);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        // Despite its name, this is the covered height. For example, a root 2000 tall with a
        // visible frame from 50 to 1200 gives 2000 - 1150 = 850.
        int screenHeight = rootView.getRootView().getHeight() - (r.bottom - r.top);
        // A covered height of exactly 300 changes nothing in either direction.
        if (!keyboardShowing && screenHeight > 300) {
            keyboardShowing = true;
            dispatchKeyboardShown(screenHeight);
        } else if (keyboardShowing && screenHeight < 300) {
            keyboardShowing = false;
            dispatchKeyboardHidden();
        }
    }

    public void setKeyboardShowing(boolean isShow) {
        keyboardShowing = isShow;
    }

    public boolean isKeyboardShowing() {
        return keyboardShowing;
    }

    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    public void addListener(KeyboardListener listener) {
        listeners.add(listener);
    }

    public void removeListener(KeyboardListener listener) {
        listeners.remove(listener);
    }

    private void dispatchKeyboardShown(int keyboardHeight) {
        this.keyboardHeight = keyboardHeight;
        for (KeyboardListener listener : listeners) {
            // Null entries are skipped because addListener accepts null.
            if (listener != null) {
                listener.onKeyboardShown(keyboardHeight);
            }
        }
    }

    private void dispatchKeyboardHidden() {
        for (KeyboardListener listener : listeners) {
            if (listener != null) {
                listener.onKeyboardHidden();
            }
        }
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Activity activity) {
        // A focused view is required, since its window token identifies the window to hide the
        // keyboard from.
        if (null != activity && null != activity.getCurrentFocus()) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }

    }
}
