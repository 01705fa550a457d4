package com.selritra.yyhj.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.selritra.yyhj.AppHarness;
import com.selritra.yyhj.MainActivity;
import com.selritra.yyhj.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What a user does on the Mine tab's screens: tap, type, pick out a shown text. */
final class Ui {

    private Ui() {
    }

    /** Logs in and opens the Mine tab. */
    static MainActivity mineTab(String phone, String password) {
        MainActivity main = AppHarness.loginAs(phone, password);
        main.findViewById(R.id.nav_item_mine).performClick();
        AppHarness.idleFor(100);
        return main;
    }

    /** Taps the view and starts the screen that the tap asked for. */
    static Activity open(Activity from, int id) {
        from.findViewById(id).performClick();
        Activity next = AppHarness.follow(from);
        AppHarness.idleFor(100);
        return next;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Waits until the screen shows the text. */
    static void shows(Activity activity, String text) {
        AppHarness.waitUntil(() -> {
            AppHarness.idleFor(20);
            return AppHarness.screen(activity).contains(text);
        });
    }

    /** Waits until a toast has said the text. */
    static void toast(String text) {
        try {
            AppHarness.waitUntil(() -> ShadowToast.showedToast(text));
        } catch (AssertionError e) {
            throw new AssertionError("toast " + AppHarness.toast() + ", not " + text);
        }
    }

    static View withText(View root, String text) {
        return AppHarness.findText(root, text);
    }

    static void tap(View root, String text) {
        AppHarness.tap(root, text);
    }

    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Taps the text in the popup shown last. */
    static void tapInPopup(String text) {
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
    }
}
