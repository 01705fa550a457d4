/*
 * Drives the login module's screens end to end under Robolectric against a seller backend that
 * setUp starts and tearDown stops for each test. Each test seeds accounts or shops straight
 * through backend.store. It then types into fields, taps views and follows the activity each tap
 * starts, checking toasts, the next started screen and the values the app left in PrefsStore.
 * Reading PrefsStore directly lets the asserts see the session a login writes (token, user name,
 * shop id, level, employee flag, permission list) without going back through the UI. The helpers
 * tapAndFollow and tapAndWaitForToast cover the two ways a tap here ends: with a new screen or
 * with a toast.
 */
package com.selritra.yyhj.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import backend.SellerBackend;
import backend.Store;

import com.selritra.yyhj.AppHarness;
import com.selritra.yyhj.MainActivity;
import com.selritra.yyhj.R;
import com.selritra.yyhj.module.login.activity.GuideActivity;
import com.selritra.yyhj.module.login.activity.LoginActivity;
import com.selritra.yyhj.module.login.activity.PrivacyAgreementActivity;
import com.selritra.yyhj.module.login.activity.RegistActivity;
import com.selritra.yyhj.module.login.activity.RegistSettingActivity;
import com.selritra.yyhj.module.login.activity.ResetPasswordActivity;
import com.selritra.yyhj.module.login.activity.SettingPasswordActivity;
import com.selritra.yyhj.module.login.activity.SplashActivity;
import com.selritra.yyhj.util.PrefsStore;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    /**
     * Seeded directly through its store field, so test data never passes through the app's own
     * requests.
     */
    private SellerBackend backend;
    /**
     * The tests read keys such as TOKEN, SHOP_ID and SERVER_URL from it, and one test writes TOKEN
     * and LAST_SAVE_TOKEN_TIME itself to make the session stale.
     */
    private PrefsStore prefs;

    @Before
    public void setUp() throws Exception {
        // Started before any activity is launched so the app's requests have somewhere to go;
        // backend.url() is later compared with the stored SERVER_URL.
        backend = AppHarness.startBackend();
        prefs = PrefsStore.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Stops the backend started in setUp so the next test begins with its own.
        backend.stop();
    }

    /**
     * Sets the whole text in one call instead of simulating key presses, so listeners on the field
     * see the final value at once.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps a view and waits until the screen has asked for the next one. */
    private static Activity tapAndFollow(Activity screen, int id) {
        // The tap may start the next screen only after a reply from the backend, so the wait below
        // polls until Robolectric has recorded a started intent.
        screen.findViewById(id).performClick();
        AppHarness.waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // peekNextStartedActivity leaves the intent in place, so follow still finds it here.
        return AppHarness.follow(screen);
    }

    private void tapAndWaitForToast(Activity screen, int id) {
        // Clears toasts from earlier taps first; otherwise AppHarness.toast() could already be
        // non-null and the wait would return before this tap's toast appears.
        ShadowToast.reset();
        screen.findViewById(id).performClick();
        AppHarness.waitUntil(() -> AppHarness.toast() != null);
    }

    @Test
    public void splashOpensTheGuideOnTheFirstStartAndLoginLater() {
        Activity splash = AppHarness.launch(SplashActivity.class);
        // The splash gets 1.5 simulated seconds before its next screen is followed, and on this
        // first launch that screen must be GuideActivity.
        AppHarness.idleFor(1500);
        Activity guide = AppHarness.follow(splash);
        assertTrue(guide instanceof GuideActivity);
        // Leaving the guide with its start view must lead to LoginActivity.
        assertTrue(tapAndFollow(guide, R.id.tv_guide_start) instanceof LoginActivity);

        Activity again = AppHarness.launch(SplashActivity.class);
        AppHarness.idleFor(1500);
        // A second splash launch in the same test must skip the guide and go straight to login.
        assertTrue(AppHarness.follow(again) instanceof LoginActivity);
    }

    @Test
    public void logsInAndStoresTheSessionFromTheToken() {
        // The last argument of openShop is expected back as DISTRIBUTOR_LEVEL, 2 in this test.
        Store.Account owner = backend.store.openShop("13800000001", "abc123", "小店", 2);
        Activity main = AppHarness.loginAs("13800000001", "abc123");
        assertTrue(main instanceof MainActivity);
        // Only non-emptiness is checked, since the token's content comes from the backend.
        assertFalse(prefs.getString("TOKEN").isEmpty());
        assertEquals("13800000001", prefs.getString("USER_NAME"));
        // The shop id stored on login must match the one the backend gave the seeded shop.
        assertEquals(owner.shopId, prefs.getString("SHOP_ID"));
        assertEquals(2, prefs.getInt("DISTRIBUTOR_LEVEL"));
        assertFalse(prefs.getBoolean("IS_EMPLOYEE"));

        // A stored token goes straight on to the main screen.
        LoginActivity login = AppHarness.launch(LoginActivity.class);
        // With a token now stored, a fresh LoginActivity must forward to MainActivity without any
        // input.
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmployeeKeepsThePermissionsOfTheToken() {
        Store.Account staff = backend.store.openShop("13800000002", "abc123", "小店", 0);
        // Setting userType to 2 on the stored account must make the app record IS_EMPLOYEE as true
        // after login.
        staff.userType = 2;
        staff.menuPermissions.add("279");
        staff.buttonPermissions.add("302");
        AppHarness.loginAs("13800000002", "abc123");
        assertTrue(prefs.getBoolean("IS_EMPLOYEE"));
        // Both permission ids must come back in one stored list, the menu id first and then the
        // button id.
        assertEquals(Arrays.asList("279", "302"), prefs.getTypedList("PERMISS_ID_LIST", String.class));
    }

    @Test
    public void refusesAWrongPasswordOrAnUnknownAccountWithTheServersMessage() {
        backend.store.openShop("13800000001", "abc123", "小店", 0);
        LoginActivity login = AppHarness.launch(LoginActivity.class);
        View button = login.findViewById(R.id.btn_login);
        type(login, R.id.et_login_account, "13800000001");
        // With the password still empty the login button is not selected, yet tapping it still
        // produces a toast.
        assertFalse("an empty field keeps the button off", button.isSelected());
        tapAndWaitForToast(login, R.id.btn_login);
        assertEquals("密码不能为空", AppHarness.toast());
        type(login, R.id.et_login_passwrod, "wrong1");
        // Filling the second field switches the button to its selected state.
        assertTrue(button.isSelected());
        tapAndWaitForToast(login, R.id.btn_login);
        assertEquals("密码错误", AppHarness.toast());
        // Only the account changes here, to a number that was never seeded; the wrong password
        // stays in its field.
        type(login, R.id.et_login_account, "13900000009");
        tapAndWaitForToast(login, R.id.btn_login);
        assertEquals("账号不存在", AppHarness.toast());
        // None of the three failures may start a screen or store a token.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(prefs.getString("TOKEN").isEmpty());
    }

    @Test
    public void theChosenServerIsStoredAndLabelled() {
        LoginActivity login = AppHarness.launch(LoginActivity.class);
        Button label = login.findViewById(R.id.btn_change_url);
        // With nothing stored yet, the label shows the default server entry.
        assertEquals("线上", label.getText().toString());
        label.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView servers = popup.getContentView().findViewById(R.id.recyclerView);
        // The popup's list is never laid out by a real window here, so it is measured and laid out
        // by hand; without that, no view holder would exist for the adapter position used below.
        servers.measure(0, 0);
        servers.layout(0, 0, 1000, 1000);
        // Picking row 1, the second entry, must store that server's URL and relabel the button at
        // once.
        servers.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("http://192.168.12.21:81", prefs.getString("SERVER_URL"));
        assertEquals("测试", label.getText().toString());

        // Back on the login screen, the stored choice is the one labelled and ticked.
        LoginActivity again = AppHarness.launch(LoginActivity.class);
        // A new login screen reads the stored choice back for its label.
        assertEquals("测试", ((Button) again.findViewById(R.id.btn_change_url)).getText().toString());
        again.findViewById(R.id.btn_change_url).performClick();
        servers = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView);
        servers.measure(0, 0);
        servers.layout(0, 0, 1000, 1000);
        ImageView mark = servers.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_server_select);
        // Robolectric's drawable shadow reports the resource id the tick image was created from,
        // so the test can check that the stored row shows ic_select.
        assertEquals(R.mipmap.ic_select, shadowOf(mark.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void registersAShopThatCanThenLogIn() {
        Store.Account inviter = backend.store.openShop("13800000001", "abc123", "上级店", 0);
        // The code issued for the inviter's shop is what links the new shop to it as its parent;
        // this is checked after registration.
        String registrationCode = backend.store.issueRegistrationCode(inviter.shopId);
        LoginActivity login = AppHarness.launch(LoginActivity.class);
        Activity regist = tapAndFollow(login, R.id.tv_login_regist);
        assertTrue(regist instanceof RegistActivity);
        type(regist, R.id.et_regist_account, "13700000007");
        regist.findViewById(R.id.btn_get_code).performClick();
        // Requesting a code makes the backend generate and keep one, so the test waits for that
        // code instead of guessing it.
        AppHarness.waitUntil(() -> backend.store.smsCode("13700000007") != null);
        String code = backend.store.smsCode("13700000007");
        type(regist, R.id.et_regist_extension_code, registrationCode);
        ((CheckBox) regist.findViewById(R.id.checkbox)).setChecked(true);

        // Types a code that is surely wrong: if the real code is 000000 it types 111111, and
        // otherwise it types 000000.
        type(regist, R.id.et_regist_code, "000000".equals(code) ? "111111" : "000000");
        tapAndWaitForToast(regist, R.id.btn_regist_next);
        assertEquals("验证码错误", AppHarness.toast());

        type(regist, R.id.et_regist_code, code);
        // With the right code, the same button moves on to the password screen instead of showing
        // a toast.
        Activity setting = tapAndFollow(regist, R.id.btn_regist_next);
        assertTrue(setting instanceof RegistSettingActivity);
        type(setting, R.id.et_regist_set_password, "newpass1");
        type(setting, R.id.et_regist_comfirm_password, "newpass1");
        setting.findViewById(R.id.btn_regits_sumbit).performClick();
        // Submitting finishes the setting screen, and the register screen behind it must be
        // finishing too.
        AppHarness.waitUntil(setting::isFinishing);
        assertTrue("registration closes both screens", regist.isFinishing());
        // The new account's shop must have the inviter's shop as its parentId.
        assertEquals(inviter.shopId, backend.store.shop(backend.store.account("13700000007").shopId).parentId);
        assertTrue(AppHarness.loginAs("13700000007", "newpass1") instanceof MainActivity);
    }

    @Test
    public void resetsAForgottenPassword() {
        backend.store.openShop("13800000001", "oldpass1", "小店", 0);
        LoginActivity login = AppHarness.launch(LoginActivity.class);
        // The forgotten-password link must open ResetPasswordActivity.
        Activity reset = tapAndFollow(login, R.id.tv_login_forget_password);
        assertTrue(reset instanceof ResetPasswordActivity);
        type(reset, R.id.et_reset_account, "13800000001");
        reset.findViewById(R.id.btn_reset_code).performClick();
        AppHarness.waitUntil(() -> backend.store.smsCode("13800000001") != null);
        // Types the code the backend generated, which the wait above has just seen appear.
        type(reset, R.id.et_reset_code, backend.store.smsCode("13800000001"));
        Activity setting = tapAndFollow(reset, R.id.btn_reset_next);
        assertTrue(setting instanceof SettingPasswordActivity);
        type(setting, R.id.et_new_passwrod, "newpass2");
        type(setting, R.id.et_comfirm_passwrod, "newpass2");
        setting.findViewById(R.id.btn_reset_password_sumbit).performClick();
        // The success toast is checked only after the setting screen closes.
        AppHarness.waitUntil(setting::isFinishing);
        assertEquals("找回密码成功", AppHarness.toast());

        LoginActivity again = AppHarness.launch(LoginActivity.class);
        type(again, R.id.et_login_account, "13800000001");
        type(again, R.id.et_login_passwrod, "oldpass1");
        tapAndWaitForToast(again, R.id.btn_login);
        // The old password must now be refused with the server's message.
        assertEquals("密码错误", AppHarness.toast());
        // The new password must reach the main screen.
        assertTrue(AppHarness.loginAs("13800000001", "newpass2") instanceof MainActivity);
    }

    @Test
    public void thePrivacyAgreementLoadsItsPage() {
        // The register screen is launched directly, since reaching the agreement needs no account.
        RegistActivity regist = AppHarness.launch(RegistActivity.class);
        Activity privacy = tapAndFollow(regist, R.id.tv_privacy_agreement);
        assertTrue(privacy instanceof PrivacyAgreementActivity);
        WebView web = findWebView(privacy.getWindow().getDecorView());
        // Robolectric's WebView shadow records the last URL passed to loadUrl, which must be the
        // fixed agreement page.
        assertEquals("http://h5.mall.example/PrivacyAgreement", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Depth-first search of the view tree in child order; the view itself is checked before its
     * children, and the result is null when no WebView exists.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void anExpiredSessionKeepsTheUserNameAndServersAndLogsInAgain() {
        backend.store.openShop("13800000001", "abc123", "小店", 0);
        AppHarness.loginAs("13800000001", "abc123");
        // After a real login the session is made stale: an unusable token, a save time of 0, and
        // an MQTT URI that must survive the logout.
        prefs.putString("MQTT_SERVER_URI", "tcp://127.0.0.1:1883");
        prefs.putString("TOKEN", "expired");
        prefs.putLong("LAST_SAVE_TOKEN_TIME", 0);
        AppHarness.launch(MainActivity.class);
        // The app itself must clear TOKEN once MainActivity starts with this session.
        AppHarness.waitUntil(() -> prefs.getString("TOKEN").isEmpty());
        // The user name is kept so the login screen can be reached again without retyping it.
        assertEquals("13800000001", prefs.getString("USER_NAME"));
        // The login intent is looked for on the application's shadow, not on any activity's
        // shadow.
        AppHarness.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Clearing the session must keep the server choice and the MQTT URI as well.
        assertEquals(backend.url(), prefs.getString("SERVER_URL"));
        assertEquals("tcp://127.0.0.1:1883", prefs.getString("MQTT_SERVER_URI"));

        // Logging in again reaches the main screen and its data.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        type(login, R.id.et_login_passwrod, "abc123");
        Activity main = tapAndFollow(login, R.id.btn_login);
        // Reaching the main screen is not enough: the test waits until its title shows the shop
        // name loaded from the backend.
        AppHarness.waitUntil(() -> "小店".equals(((TextView) main.findViewById(R.id.tv_title)).getText().toString()));
    }
}
