package com.selritra.yyhj.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.selritra.yyhj.AppHarness;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.robolectric.RuntimeEnvironment;

/** What a user does on the shop screens: find a shown text, tap it, type, pick a picture. */
final class Screens {

    private Screens() {
    }

    static View find(View root, String text) {
        return AppHarness.findText(root, text);
    }

    static void tap(View root, String text) {
        AppHarness.tap(root, text);
    }

    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Taps a text in the popup shown last. */
    static void tapInPopup(String text) {
        tap(popup(), text);
    }

    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the view and waits for the screen it opens. */
    static Activity open(Activity from, int id) {
        return open(from.getWindow().getDecorView(), id, from);
    }

    /** Taps the view (on the screen or in a popup of it) and waits for the screen it opens. */
    static Activity open(View root, int id, Activity from) {
        root.findViewById(id).performClick();
        AppHarness.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return AppHarness.follow(from);
    }

    /** The camera or gallery stand-in hands a picture (a small PNG) back to the screen. */
    static void pickPicture(Activity activity) throws Exception {
        File picture = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        Intent result = PictureSelector.putIntentResult(Collections.singletonList(media));
        shadowOf(activity).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, result);
    }
}
