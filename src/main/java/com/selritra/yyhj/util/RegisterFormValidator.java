package com.selritra.yyhj.util;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

/**
 * The registration form's rule: the button is selected only while every input holds text and the
 * agreement box is checked.
 */
public class RegisterFormValidator {

    public static class ButtonStateBinder extends FormValidator.ButtonStateBinder {

        private final CheckBox checkBox;

        public ButtonStateBinder(View button, CheckBox checkBox) {
            super(button);
            this.checkBox = checkBox;
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    updateState();
                }
            });
        }

        @Override
        protected void updateState() {
            button.setSelected(allFilled() && checkBox.isChecked());
        }
    }
}
