/*
 * Wraps a PopupWindow that is configured once from a Builder. The builder's values are copied into
 * final fields, so a popup's settings cannot change after create(). Each show method first shows
 * the window, then dims the host window if dimming is on. The internal dismiss listener resets the
 * alpha to 1 before calling the caller's listener. Dimming only takes effect when the context is
 * an Activity; any other context leaves the window alone.
 */
package com.selritra.yyhj.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow built through {@link Builder}: content view, size, focus, outside touch, animation
 * and an optional dimmed background behind it (the host activity's window is dimmed while the
 * popup shows and restored when it is dismissed).
 */
public class CommonPopup {

    private final Context context;
    private final PopupWindow popupWindow;
    private final boolean dimEnabled;
    private final float dimAlpha;
    private final PopupWindow.OnDismissListener onDismissListener;

    private CommonPopup(Builder builder) {
        this.context = builder.context;
        this.dimEnabled = builder.dimEnabled;
        this.dimAlpha = builder.dimAlpha;
        this.onDismissListener = builder.onDismissListener;
        // Width and height default to WRAP_CONTENT unless size() or setSize() was called.
        popupWindow = new PopupWindow(builder.contentView, builder.width, builder.height);
        popupWindow.setFocusable(builder.focusable);
        popupWindow.setOutsideTouchable(builder.outsideTouchable);
        // A background is needed for outside touches and back to close the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // -1 means no style was set, so the PopupWindow keeps its default animation.
        if (builder.animationStyle != -1) {
            popupWindow.setAnimationStyle(builder.animationStyle);
        }
        // The caller's listener is never given to the PopupWindow directly. It is reached only
        // through this wrapper, which undims the window first.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Alpha is reset to 1 even when dimming was off, which just sets the window to
                // full opacity.
                setWindowAlpha(1f);
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
    }

    public CommonPopup showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
        // Dimming happens only after the window is shown. If showAtLocation throws, the host
        // window stays undimmed.
        dimBackground();
        return this;
    }

    public CommonPopup showAsDropDown(View anchor, int xOff, int yOff) {
        popupWindow.showAsDropDown(anchor, xOff, yOff);
        dimBackground();
        return this;
    }

    /**
     * Same argument order as {@link PopupWindow#showAsDropDown(View, int, int, int)}.
     */
    public CommonPopup showAsDropDown(View anchor, int xOff, int yOff, int gravity) {
        popupWindow.showAsDropDown(anchor, xOff, yOff, gravity);
        dimBackground();
        return this;
    }

    public void dismiss() {
        // Checking isShowing() first makes a repeated dismiss, or one before showing, a no-op.
        // This means the restore listener runs once per dismissal.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void dimBackground() {
        if (dimEnabled) {
            setWindowAlpha(dimAlpha);
        }
    }

    /**
     * The attributes are changed and then passed back to setAttributes, which is what makes the
     * new alpha take effect.
     */
    private void setWindowAlpha(float alpha) {
        if (context instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(params);
        }
    }

    /**
     * Collects the popup's settings; {@link #create()} (or {@link #build()}) makes the popup.
     * Several setters are the same setting under the names the screens use.
     */
    public static class Builder {
        /**
         * Defaults: WRAP_CONTENT size, not focusable, no outside touch, no animation style, and no
         * dimming, with 0.5 kept as the alpha for when dimming is turned on.
         */
        private final Context context;
        private View contentView;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean focusable;
        private boolean outsideTouchable;
        private int animationStyle = -1;
        private boolean dimEnabled;
        private float dimAlpha = 0.5f;
        private PopupWindow.OnDismissListener onDismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.contentView = view;
            return this;
        }

        public Builder setContentView(View view) {
            return setView(view);
        }

        public Builder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setSize(int width, int height) {
            return size(width, height);
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        /**
         * Alias of setOutsideTouchable, as is setOutsideCancel below.
         */
        public Builder setOutsideCancelable(boolean cancelable) {
            return setOutsideTouchable(cancelable);
        }

        public Builder setOutsideCancel(boolean cancel) {
            return setOutsideTouchable(cancel);
        }

        public Builder setAnimationStyle(int style) {
            this.animationStyle = style;
            return this;
        }

        public Builder setAnimStyle(int style) {
            return setAnimationStyle(style);
        }

        /**
         * Turns the dimmed background on or off.
         */
        public Builder enableBackgroundDark(boolean enable) {
            // Order matters. setDimAlpha(0.3f) then enableBackgroundDark(false) gives no dimming,
            // while the reverse order dims to 0.3.
            this.dimEnabled = enable;
            return this;
        }

        public Builder setDimEnabled(boolean enable) {
            return enableBackgroundDark(enable);
        }

        /**
         * The host window's alpha while the popup shows; setting it turns the dimmed background on.
         */
        public Builder setBgDarkAlpha(float alpha) {
            // Every alpha setter below funnels into this method, so any of them also enables
            // dimming.
            this.dimAlpha = alpha;
            this.dimEnabled = true;
            return this;
        }

        public Builder setBackgroundDarkAlpha(float alpha) {
            return setBgDarkAlpha(alpha);
        }

        public Builder setBackgroundAlpha(float alpha) {
            return setBgDarkAlpha(alpha);
        }

        public Builder setDimAlpha(float alpha) {
            return setBgDarkAlpha(alpha);
        }

        public Builder setDimAmount(float alpha) {
            return setBgDarkAlpha(alpha);
        }

        public Builder setOnDismissListener(PopupWindow.OnDismissListener listener) {
            this.onDismissListener = listener;
            return this;
        }

        /**
         * Each call builds a new PopupWindow from the current settings, so one builder can create
         * several independent popups.
         */
        public CommonPopup create() {
            return new CommonPopup(this);
        }

        public CommonPopup build() {
            return create();
        }
    }
}
