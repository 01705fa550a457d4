/*
 * Builds its content in code: a vertical white column with a close mark above a new
 * AddressPickerStyle. The window is set to hug the bottom edge at full width. The listener and
 * appearance setters forward unchanged to the picker, whose setters resolve the colour resources.
 * Closing goes through the DialogDismissListener when one is set.
 */
package com.selritra.yyhj.widget.addressselect.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog at the bottom of the screen that holds an {@link AddressPickerStyle} under a close
 * button. The picker's settings and listener are passed through.
 */
public class AddressDialog extends Dialog {

    private final AddressPickerStyle picker;
    private DialogDismissListener dialogDismissListener;

    public AddressDialog(Context context) {
        super(context);
        // The window feature has to be requested before setContentView is called below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView close = new TextView(context);
        close.setText("×");
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        close.setGravity(Gravity.END);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        close.setPadding(padding, padding, padding, 0);
        // With a dismiss listener set, the close mark only calls dismissAddressDialog and does not
        // dismiss the dialog itself.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogDismissListener != null) {
                    dialogDismissListener.dismissAddressDialog();
                } else {
                    dismiss();
                }
            }
        });
        root.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        picker = new AddressPickerStyle(context);
        root.addView(picker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        Window window = getWindow();
        if (window != null) {
            // A transparent window background leaves only the white column visible, pinned to the
            // bottom at full width.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setOnAddressSelectedListener(AddressPickerStyle.OnAddressSelectedListener listener) {
        picker.setOnAddressSelectedListener(listener);
    }

    public void setDialogDismisListener(DialogDismissListener listener) {
        this.dialogDismissListener = listener;
    }

    public void setTextSize(float textSize) {
        picker.setTextSize(textSize);
    }

    /**
     * The colour resource id is passed through; the picker resolves it with the dialog's context.
     */
    public void setPrimaryColor(int colorRes) {
        picker.setPrimaryColor(colorRes);
    }

    public void setSecondaryColor(int colorRes) {
        picker.setSecondaryColor(colorRes);
    }

    public void setTertiaryColor(int colorRes) {
        picker.setTertiaryColor(colorRes);
    }
}
