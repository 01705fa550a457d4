/*
 * Robolectric tests cover the main activity's own behaviour after login. This includes tab
 * switching limited by permission codes, a notification for an offline chat message that opens its
 * chat, and refreshing the stored token by its age. They also cover downloading a newer release or
 * closing the app when a forced update is declined, and a confirm popup on back. Every test logs
 * in to a shop opened in setUp against a backend that tearDown stops. shows decides which tab is
 * displayed by looking up fragments by tag. The application object serves notifications,
 * preferences and started intents.
 */
package com.selritra.yyhj.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import backend.SellerBackend;
import backend.Store;

import com.selritra.yyhj.AppHarness;
import com.selritra.yyhj.MainActivity;
import com.selritra.yyhj.R;
import com.selritra.yyhj.module.data.fragment.DataFragment;
import com.selritra.yyhj.module.home.view.fragment.HomeFragment;
import com.selritra.yyhj.module.im.activity.ChatMessageActivity;
import com.selritra.yyhj.module.market.fragment.MartKetFragment;
import com.selritra.yyhj.module.mine.fragment.MineFragment;
import com.selritra.yyhj.util.PrefsStore;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class MainJobTest {

    private SellerBackend backend;
    /**
     * The Robolectric application is the source for system services, preferences and the intents
     * started outside an activity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = AppHarness.startBackend();
        backend.store.openShop("13800000001", "secret1", "小店", 0);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static boolean shows(MainActivity main, String tag) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag);
        // A tab counts as shown only if its fragment is found, added and not hidden, so a fragment
        // kept but hidden behind another tab does not count.
        return fragment != null && fragment.isAdded() && !fragment.isHidden();
    }

    @Test
    public void switchesTabsAsPermissionsAllow() {
        MainActivity main = AppHarness.loginAs("13800000001", "secret1");
        assertTrue(shows(main, HomeFragment.TAG));
        main.findViewById(R.id.nav_item_classification).performClick();
        // Once the market tab is shown, the home fragment must be hidden rather than merely
        // covered.
        AppHarness.waitUntil(() -> shows(main, MartKetFragment.TAG));
        assertFalse(shows(main, HomeFragment.TAG));
        main.findViewById(R.id.nav_item_data).performClick();
        AppHarness.waitUntil(() -> shows(main, DataFragment.TAG));
        main.findViewById(R.id.nav_item_mine).performClick();
        AppHarness.waitUntil(() -> shows(main, MineFragment.TAG));
        main.findViewById(R.id.nav_item_home).performClick();
        AppHarness.waitUntil(() -> shows(main, HomeFragment.TAG));
    }

    @Test
    public void refusesAnEmployeeTheTabsHisRoleLacks() {
        Store.Account clerk = backend.store.openShop("13800000002", "secret2", "店员", 0);
        clerk.userType = 2;
        // With only code 280, the classification tab is refused while the data tab still opens.
        clerk.menuPermissions.add("280");
        MainActivity main = AppHarness.loginAs("13800000002", "secret2");
        main.findViewById(R.id.nav_item_classification).performClick();
        AppHarness.waitUntil(() -> "您暂无此权限".equals(AppHarness.toast()));
        assertTrue(shows(main, HomeFragment.TAG));
        // The refused tab's fragment is never created, not just left hidden.
        assertNull(main.getSupportFragmentManager().findFragmentByTag(MartKetFragment.TAG));
        main.findViewById(R.id.nav_item_data).performClick();
        AppHarness.waitUntil(() -> shows(main, DataFragment.TAG));
    }

    @Test
    public void notifiesTheFirstOfflineMessageAndOpensItsChat() throws Exception {
        String shopId = backend.store.account("13800000001").shopId;
        backend.store.chat.buyerMessage(shopId, "buyer7", "买家七", "还有货吗");
        AppHarness.loginAs("13800000001", "secret1");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The message is seeded before login, and the notification with id 1 is the one for it.
        AppHarness.waitUntil(() -> shadowOf(manager).getNotification(1) != null);
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("买家七", shadowOf(notification).getContentTitle().toString());
        assertEquals("还有货吗", shadowOf(notification).getContentText().toString());
        // Sending the content intent must start the chat screen from the application, carrying the
        // buyer's id and name as extras.
        notification.contentIntent.send();
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("buyer7", chat.getStringExtra("id"));
        assertEquals("买家七", chat.getStringExtra("name"));
    }

    @Test
    public void refreshesTheTokenOnlyOnceItIsThreeDaysOld() throws Exception {
        AppHarness.loginAs("13800000001", "secret1");
        PrefsStore prefs = PrefsStore.getInstance(app);
        long day = 24L * 60 * 60 * 1000;
        String token = prefs.getString("TOKEN");

        // Three days is 259,200,000 ms. Backdating by one minute less leaves the token short of
        // that age, so launching MainActivity must keep the same token.
        prefs.putLong("LAST_SAVE_TOKEN_TIME", System.currentTimeMillis() - 3 * day + 60000);
        AppHarness.launch(MainActivity.class);
        // The real sleep gives any background request time to finish before the looper is idled,
        // so an unchanged token is not just a refresh that has not happened yet.
        Thread.sleep(500);
        AppHarness.idleFor(100);
        assertEquals(token, prefs.getString("TOKEN"));

        // At exactly three days old the token must be replaced, and the save time reset to within
        // a minute of now.
        prefs.putLong("LAST_SAVE_TOKEN_TIME", System.currentTimeMillis() - 3 * day);
        AppHarness.launch(MainActivity.class);
        AppHarness.waitUntil(() -> !token.equals(prefs.getString("TOKEN")));
        assertTrue(System.currentTimeMillis() - prefs.getLong("LAST_SAVE_TOKEN_TIME") < 60000);
    }

    @Test
    public void downloadsANewerVersionAndHandsItToTheInstaller() throws Exception {
        byte[] apk = "PK new version".getBytes("UTF-8");
        // Release 2 carries the bytes that must later be found in the downloaded file. The
        // permission grant lets the app write its download.
        backend.store.releases.publish(2, "1.1", 0, "修复问题", apk);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = AppHarness.loginAs("13800000001", "secret1");
        AppHarness.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // When the third value published is 0, the cancel button reads "以后再说". The forced release
        // in the next test, published with 1, shows "退出应用" instead.
        assertEquals("以后再说", text(dialog, R.id.tv_cancle));
        assertEquals("修复问题", text(dialog, R.id.tv_update_content));
        dialog.findViewById(R.id.tv_update_soon).performClick();
        AppHarness.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is saved under the app's external Download directory as <package name>.apk,
        // byte for byte as published.
        File file = new File(app.getExternalFilesDir("Download"), app.getPackageName() + ".apk");
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void closesTheAppWhenAForcedUpdateIsDeclined() {
        backend.store.releases.publish(2, "2.0", 1, "必须更新", new byte[] {1});
        MainActivity main = AppHarness.loginAs("13800000001", "secret1");
        AppHarness.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("退出应用", text(dialog, R.id.tv_cancle));
        dialog.findViewById(R.id.tv_cancle).performClick();
        // Declining a forced update finishes the main activity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void asksBeforeExitingOnBack() {
        MainActivity main = AppHarness.loginAs("13800000001", "secret1");
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(Views.textInPopup("确认退出应用？"));
        Views.clickInPopup("取消");
        // Cancel dismisses the popup and leaves the activity running.
        assertFalse(shadowOf(app).getLatestPopupWindow().isShowing());
        assertFalse(main.isFinishing());

        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        SecurityManager before = System.getSecurityManager();
        // This manager permits every check but throws on exit, so the app's System.exit call ends
        // up in the catch below instead of stopping the test JVM. The finally restores the
        // previous manager even if the click throws something else.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            Views.clickInPopup("确认");
        } catch (SecurityException expected) {
            // System.exit(0) after the process was killed.
        } finally {
            System.setSecurityManager(before);
        }
        // Confirming must both finish the activity and kill the process.
        assertTrue(main.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    private static String text(Dialog dialog, int id) {
        return ((android.widget.TextView) dialog.findViewById(id)).getText().toString();
    }
}
