package com.selritra.yyhj.widget.addressselect.widget;

/**
 * Told when the user closes the address dialog with its close button.
 */
public interface DialogDismissListener {
    void dismissAddressDialog();
}
