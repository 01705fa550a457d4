/*
 * Ties a button's selected state to a set of text inputs. bindInputs stores the inputs, adds one
 * shared watcher to each of them, and sets the state once. After that, every text edit recomputes
 * the state. Subclasses can override updateState to add conditions while still using allFilled.
 */
package com.selritra.yyhj.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * Form helpers for the input screens.
 */
public class FormValidator {

    /**
     * Keeps a button selected exactly while every bound input holds text; screens treat an
     * unselected button as disabled.
     */
    public static class ButtonStateBinder {

        protected final View button;
        /**
         * Starts empty, so allFilled is true and the button is selected if updateState runs before
         * bindInputs.
         */
        protected EditText[] inputs = new EditText[0];

        public ButtonStateBinder(View button) {
            this.button = button;
        }

        /**
         * Returns this, so creating the binder and binding its inputs can be chained.
         */
        public ButtonStateBinder bindInputs(EditText... inputs) {
            this.inputs = inputs;
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    updateState();
                }
            };
            for (EditText input : inputs) {
                input.addTextChangedListener(watcher);
            }
            // Sets the state for the inputs' current text, because the watcher only reacts to
            // later edits.
            updateState();
            return this;
        }

        protected boolean allFilled() {
            for (EditText input : inputs) {
                // A null or zero-length Editable counts as empty, but spaces count as text.
                if (TextUtils.isEmpty(input.getText())) {
                    return false;
                }
            }
            return true;
        }

        protected void updateState() {
            button.setSelected(allFilled());
        }
    }
}
