package com.selritra.yyhj.customer;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.selritra.yyhj.AppHarness;
import com.selritra.yyhj.MainActivity;
import com.selritra.yyhj.R;

/** Taps and looks as a user does on the customer screens. */
final class Ui {

    private Ui() {
    }

    /** Logs in and opens the customer screen from the home screen's new-member tile. */
    static Activity openCustomers(String phone, String password) {
        MainActivity main = AppHarness.loginAs(phone, password);
        AppHarness.waitUntil(() -> main.findViewById(R.id.ll_add_new_member) != null);
        main.findViewById(R.id.ll_add_new_member).performClick();
        return AppHarness.follow(main);
    }

    static View text(View root, String text) {
        return AppHarness.findText(root, text);
    }

    static void tap(Activity activity, String text) {
        AppHarness.tap(activity.getWindow().getDecorView(), text);
    }

    /** Types into the title bar's search field and presses the keyboard's search key. */
    static void search(Activity activity, String keyword) {
        EditText field = activity.findViewById(R.id.title_autoCompleteTextView);
        field.setText(keyword);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
