package com.selritra.yyhj.home;

import android.app.Activity;
import android.view.View;

import com.selritra.yyhj.AppHarness;

/** Finds a shown view by its text, as a user picks it out on the screen. */
final class Views {

    private Views() {
    }

    static View text(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text);
    }

    static View text(View root, String text) {
        return AppHarness.findText(root, text);
    }

    /** Clicks the nearest clickable view that holds the text. */
    static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the view that holds the text in the popup shown last (the app's confirm dialogs). */
    static void clickInPopup(String text) {
        click(popup(), text);
    }

    static boolean textInPopup(String text) {
        return text(popup(), text) != null;
    }

    private static View popup() {
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    static void click(View root, String text) {
        AppHarness.tap(root, text);
    }
}
