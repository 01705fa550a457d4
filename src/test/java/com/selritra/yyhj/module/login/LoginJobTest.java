package com.selritra.yyhj.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import backend.SellerBackend;

import com.selritra.yyhj.AppHarness;
import com.selritra.yyhj.MainActivity;
import com.selritra.yyhj.R;
import com.selritra.yyhj.module.login.activity.LoginActivity;
import com.selritra.yyhj.util.PrefsStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    private SellerBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppHarness.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void logsInWithPhoneAndPassword() {
        backend.store.openShop("13800000001", "secret1", "小店", 0);
        LoginActivity login = AppHarness.launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_login_account)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_login_passwrod)).setText("secret1");
        login.findViewById(R.id.btn_login).performClick();
        AppHarness.waitUntil(() -> org.robolectric.Shadows.shadowOf(login).peekNextStartedActivity() != null);
        Activity main = AppHarness.follow(login);
        assertTrue(main instanceof MainActivity);
        PrefsStore prefs = PrefsStore.getInstance(RuntimeEnvironment.getApplication());
        assertEquals("13800000001", prefs.getString("USER_NAME"));
        System.out.println(AppHarness.screen(main));
    }
}
