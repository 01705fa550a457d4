package com.selritra.yyhj;

import android.app.Activity;

import backend.SellerBackend;

import com.selritra.yyhj.module.login.activity.GuideActivity;
import com.selritra.yyhj.module.login.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (README): the stand-in backend on loopback, SERVER_URL pointed at it, the app
 * created from the manifest and its launcher started, printing what each screen shows as the splash
 * leads on. Not part of the test suite: run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        SellerBackend backend = AppHarness.startBackend();
        try {
            Activity screen = AppHarness.launch(SplashActivity.class);
            while (screen != null) {
                System.out.println("== " + screen.getClass().getSimpleName() + "\n" + AppHarness.screen(screen));
                AppHarness.idleFor(2000);
                if (screen instanceof GuideActivity) {
                    // The first start's guide goes on to login from its button, as a user would tap it.
                    screen.findViewById(R.id.tv_guide_start).performClick();
                }
                screen = AppHarness.follow(screen);
            }
        } finally {
            backend.stop();
        }
    }
}
