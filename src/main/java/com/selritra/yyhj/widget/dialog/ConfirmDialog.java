/*
 * Inflates the confirm layout, fills in the title and the two button texts, and wraps it in a
 * full-screen, focusable PopupWindow shown centred in the parent's window. Button clicks go to
 * listeners set later through the setters. A click with no listener set does nothing, and the
 * popup stays open until dismiss() is called.
 */
package com.selritra.yyhj.widget.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selritra.yyhj.R;

/**
 * A centred confirm popup over the whole screen: a question and two buttons. Each button calls its
 * listener; closing is left to the listener (dismiss()).
 */
public class ConfirmDialog {

    private final PopupWindow popupWindow;
    private CancelListener cancelListener;
    private OnSureClickListener sureListener;

    public ConfirmDialog(Activity activity, String title, String cancelText, String sureText) {
        // With a null root, the root element's layout attributes are ignored, so the PopupWindow's
        // own size decides how large the content is.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_confirm, null);
        ((TextView) contentView.findViewById(R.id.tv_confirm_title)).setText(title);
        TextView cancelView = (TextView) contentView.findViewById(R.id.tv_confirm_cancel);
        TextView sureView = (TextView) contentView.findViewById(R.id.tv_confirm_sure);
        cancelView.setText(cancelText);
        sureView.setText(sureText);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so a listener set after construction,
                // or even after show(), is still used.
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            }
        });
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sureListener != null) {
                    sureListener.onSure();
                }
            }
        });
        // MATCH_PARENT in both directions makes the popup cover the whole window rather than wrap
        // its content.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Focus lets the popup take key input such as back. The transparent drawable keeps the
        // full-screen window from painting a default background.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setCancelOnclickListener(CancelListener listener) {
        this.cancelListener = listener;
    }

    public void setSureOnclickListener(OnSureClickListener listener) {
        this.sureListener = listener;
    }

    /**
     * Shows the dialog in the window that holds the given view.
     */
    public void show(View parent) {
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    /**
     * Same as show(parent).
     */
    public void showAt(View parent) {
        show(parent);
    }

    /**
     * Despite its name, this only shows the dialog, exactly like show(parent).
     */
    public void setTextView(View parent) {
        show(parent);
    }

    public void dismiss() {
        // Checking isShowing() first means a second call, or a call before show, does nothing.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public interface CancelListener {
        void onCancel();
    }

    public interface OnSureClickListener {
        void onSure();
    }
}
