/*
 * Walks the Mine tab's notice, settings, notification, feedback and message screens in
 * Robolectric, checking what they show and what the local seller backend, started per test,
 * stored. Helpers lay out RecyclerViews so their rows exist for tapping, and build the picture
 * results the feedback screen receives from the gallery. The logout test also runs a real
 * mosquitto broker on a free loopback port and binds the chat service as the system would. When it
 * ends, it closes that service and clears MQTTService's static fields, so later tests do not find
 * a connected client.
 */
package com.selritra.yyhj.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import backend.SellerBackend;
import backend.ShopDesk;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.selritra.yyhj.AppHarness;
import com.selritra.yyhj.MainActivity;
import com.selritra.yyhj.R;
import com.selritra.yyhj.module.im.mqtt.MQTTService;
import com.selritra.yyhj.module.login.activity.LoginActivity;
import com.selritra.yyhj.module.mine.activity.AboutUsActivity;
import com.selritra.yyhj.module.mine.activity.ContactCustomerActivity;
import com.selritra.yyhj.module.mine.activity.FeedBackActivity;
import com.selritra.yyhj.module.mine.activity.MessageActivity;
import com.selritra.yyhj.module.mine.activity.MessageNotifyActivity;
import com.selritra.yyhj.module.mine.activity.NoticeActivity;
import com.selritra.yyhj.module.mine.activity.NoticeDetailActivity;
import com.selritra.yyhj.module.mine.activity.NoticeListActivity;
import com.selritra.yyhj.module.mine.activity.SettingActivity;
import com.selritra.yyhj.module.mine.activity.SystemMessageActivity;
import com.selritra.yyhj.util.PrefsStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.paho.android.service.MqttService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MineSettingsJobTest {

    /**
     * Started per test and stopped afterwards, so notices, reminder settings and feedback never
     * carry across tests.
     */
    private SellerBackend backend;
    private String shopId;

    @Before
    public void setUp() throws Exception {
        backend = AppHarness.startBackend();
        shopId = backend.store.openShop("13800000001", "secret1", "小店", 0).shopId;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Measures and lays out the list by hand so its rows get view holders that can be found and
     * clicked. The 3000-pixel height fits all the rows these tests touch.
     */
    private static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    @Test
    public void readsNoticesByCategoryAndTheUnreadCountsGoDown() {
        backend.store.notices.addType("1", "平台公告");
        backend.store.notices.addType("2", "活动通知");
        // Twelve notices in category 1 and one in category 2 make 13 unread, the badge value
        // awaited below.
        for (int i = 1; i <= 12; i++) {
            backend.store.notices.post("1", "公告" + i, "内容" + i);
        }
        backend.store.notices.post("2", "双十一活动", "报名开始");
        MainActivity main = Ui.mineTab("13800000001", "secret1");
        AppHarness.waitUntil(() -> "13".contentEquals(((TextView) main.findViewById(R.id.tv_message_count)).getText()));

        Activity types = Ui.open(main, R.id.frame_message);
        assertTrue(types instanceof NoticeActivity);
        Ui.shows(types, "活动通知");
        // Each category shows its own unread count.
        assertTrue(AppHarness.screen(types).contains("平台公告\n12\n活动通知\n1\n"));

        laidOut(types, R.id.recyclerView).findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity list = AppHarness.follow(types);
        assertTrue(list instanceof NoticeListActivity);
        Ui.shows(list, "公告12");
        // The first page holds 10 notices, newest first, so 公告12 down to 公告3 show, while 公告2 and
        // 公告1 arrive only after loading more.
        assertEquals(10, laidOut(list, R.id.recyclerView).getAdapter().getItemCount());
        assertTrue(AppHarness.screen(list).contains("公告3\n内容3"));
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadMore();
        AppHarness.waitUntil(() -> laidOut(list, R.id.recyclerView).getAdapter().getItemCount() == 12);
        assertTrue(AppHarness.screen(list).contains("公告1\n内容1"));

        // Opening 公告12 marks it read. Category 1 drops from 12 to 11 unread and the badge from 13
        // to 12, both on screen and in the backend.
        laidOut(list, R.id.recyclerView).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linear_item).performClick();
        Activity detail = AppHarness.follow(list);
        assertTrue(detail instanceof NoticeDetailActivity);
        Ui.shows(detail, "公告12");
        Ui.shows(types, "平台公告\n11\n");
        AppHarness.waitUntil(() -> "12".contentEquals(((TextView) main.findViewById(R.id.tv_message_count)).getText()));
        assertEquals(11, backend.store.notices.unread(shopId, "1"));
    }

    @Test
    public void settingsClearTheCacheAndOpenAboutUsAndContactSupport() throws Exception {
        MainActivity main = Ui.mineTab("13800000001", "secret1");
        // A 4096-byte file in the cache directory, which the settings screen reports as 4.00KB
        // and, after clearing, as 0K.
        Files.write(new File(main.getCacheDir(), "pictures.tmp").toPath(), new byte[4096]);
        Activity settings = Ui.open(main, R.id.rel_setting);
        assertTrue(settings instanceof SettingActivity);
        assertEquals("4.00KB", ((TextView) settings.findViewById(R.id.tv_cache_size)).getText().toString());
        settings.findViewById(R.id.rel_clear_cache).performClick();
        Ui.tapInPopup("确认");
        assertEquals("0K", ((TextView) settings.findViewById(R.id.tv_cache_size)).getText().toString());

        Activity about = Ui.open(settings, R.id.rel_about_us);
        assertTrue(about instanceof AboutUsActivity);
        assertTrue(AppHarness.screen(about).contains("关于我们\n" + about.getString(R.string.app_name) + " V"));
        Activity contact = Ui.open(settings, R.id.rel_contact_customer);
        assertTrue(contact instanceof ContactCustomerActivity);
        assertTrue(AppHarness.screen(contact).contains("联系客服"));
    }

    /** Debian's mosquitto on a free loopback port, as the chat pushes use it. */
    private static Process broker(int port, File log) throws Exception {
        // The -v flag makes the broker log its connections and disconnections, and all of its
        // output goes to the log file the logout test reads.
        Process process = new ProcessBuilder("/usr/sbin/mosquitto", "-v", "-p", String.valueOf(port))
                .redirectErrorStream(true).redirectOutput(log).start();
        // Tries to connect every 50 ms until the port answers, giving up after a little over 100
        // tries, about five seconds.
        for (int i = 0; ; i++) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                return process;
            } catch (Exception e) {
                if (i > 100) {
                    throw new AssertionError("mosquitto did not start");
                }
                Thread.sleep(50);
            }
        }
    }

    /**
     * Turns IOException into AssertionError so it can be called inside waitUntil lambdas.
     */
    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // The loop stops when read returns -1 at end of stream, and the collected bytes are then
        // decoded as UTF-8.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    @Test
    public void logsOutKeepingTheUserNameAndServersClosingMqttAndLogsInAgain() throws Exception {
        int port;
        // Binding port 0 lets the system pick a free port, which is released again at once so
        // mosquitto can bind it.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        File log = File.createTempFile("mosquitto", ".log");
        Process broker = broker(port, log);
        try {
            MainActivity main = Ui.mineTab("13800000001", "secret1");
            // The chat service that the app asked for, bound and created as the system would.
            Application app = RuntimeEnvironment.getApplication();
            PrefsStore prefs = PrefsStore.getInstance(app);
            // Set before the chat service is created, so that the service connects to this broker.
            prefs.putString("MQTT_SERVER_URI", "tcp://127.0.0.1:" + port);
            MqttService paho = Robolectric.buildService(MqttService.class).create().get();
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class), paho.onBind(new Intent()));
            Robolectric.buildService(MQTTService.class).create();
            AppHarness.waitUntil(() -> MQTTService.client.isConnected());

            // Checked before logout, so a later " disconnected." line can only come from the
            // logout.
            assertTrue(!read(log).contains(" disconnected."));
            // Kept so the test can later show that the backend refuses this token.
            String token = prefs.getString("TOKEN");
            Activity settings = Ui.open(main, R.id.rel_setting);
            settings.findViewById(R.id.tv_exit).performClick();
            Ui.tapInPopup("确认");
            AppHarness.waitUntil(() -> {
                Intent next = shadowOf(settings).peekNextStartedActivity();
                return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
            });
            // The broker logs the app's client leaving of its own accord.
            AppHarness.waitUntil(() -> read(log).contains(" disconnected."));
            // Logout empties the token but keeps the user name, the server URL and the broker
            // address.
            assertEquals("13800000001", prefs.getString("USER_NAME"));
            assertTrue(prefs.getString("TOKEN").isEmpty());
            assertEquals(backend.url(), prefs.getString("SERVER_URL"));
            assertEquals("tcp://127.0.0.1:" + port, prefs.getString("MQTT_SERVER_URI"));
            // The backend took the logout: the old token is refused.
            HttpURLConnection call = (HttpURLConnection) new URL(backend.url() + "/seller/m/account/getShopInfo").openConnection();
            call.setRequestProperty("token", token);
            // The refusal arrives as a 401 statusCode inside the JSON body. getInputStream would
            // throw on an HTTP error status, so the HTTP status itself is not an error here.
            assertTrue(read(call.getInputStream()).contains("\"statusCode\":401"));
            assertTrue(main.isFinishing());

            // Logging in again reaches the main screen and its data, and chat connects again.
            Activity login = AppHarness.follow(settings);
            ((EditText) login.findViewById(R.id.et_login_passwrod)).setText("secret1");
            // Only the password is typed, so logging in again relies on the user name kept at
            // logout.
            login.findViewById(R.id.btn_login).performClick();
            AppHarness.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
            Activity again = AppHarness.follow(login);
            AppHarness.waitUntil(() -> "小店".equals(((TextView) again.findViewById(R.id.tv_title)).getText().toString()));
            Intent service = null;
            // Drains every started-service intent and keeps the last one, which must be the chat
            // service started by the new login.
            for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
                service = next;
            }
            assertEquals(MQTTService.class.getName(), service.getComponent().getClassName());
            Robolectric.buildService(MQTTService.class, service).create();
            AppHarness.waitUntil(() -> MQTTService.client.isConnected());
        } finally {
            // MQTTService keeps its client, scheduler and instance in static fields that outlive
            // this test. Setting them to null by reflection means the next test in the same JVM
            // starts without them.
            MQTTService.close();
            for (String name : new String[] {"client", "scheduler", "instance"}) {
                Field field = MQTTService.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
            // destroy is followed by waitFor so the broker process has ended before the test
            // returns.
            broker.destroy();
            broker.waitFor();
        }
    }

    @Test
    public void notificationChoicesAreStoredAndShownOnReturn() {
        MainActivity main = Ui.mineTab("13800000001", "secret1");
        Activity settings = Ui.open(main, R.id.rel_setting);
        Activity notify = Ui.open(settings, R.id.rel_message);
        assertTrue(notify instanceof MessageNotifyActivity);
        PrefsStore prefs = PrefsStore.getInstance(notify);
        notify.findViewById(R.id.order_toggle_btn).performClick();
        // The screen files each reply under the setting it changed last, so one change at a time.
        AppHarness.waitUntil(() -> "1".equals(prefs.getString("ORDER_NOTIFY_STATUS")));
        // The toggle is stored as 1 both locally and in the backend's IS_NEW_ORDER_REMIND setting.
        assertEquals(Integer.valueOf(1), backend.store.desk.remind(shopId, "IS_NEW_ORDER_REMIND"));
        notify.findViewById(R.id.rel_store_voice).performClick();
        Ui.tapInPopup("人工语音");
        Ui.shows(notify, "人工语音");
        // Choosing 人工语音 stores 1 under SHOP_REMIND_VOICE in the backend.
        assertEquals(Integer.valueOf(1), backend.store.desk.remind(shopId, "SHOP_REMIND_VOICE"));
        notify.finish();

        // Reopening shows the stored choices: the order switch is on, the untouched store switch
        // is off, and the untouched order voice reads 无提示声音.
        Activity again = Ui.open(settings, R.id.rel_message);
        assertTrue(((com.selritra.yyhj.widget.SwitchButton) again.findViewById(R.id.order_toggle_btn)).isChecked());
        assertTrue(!((com.selritra.yyhj.widget.SwitchButton) again.findViewById(R.id.store_toggle_btn)).isChecked());
        assertEquals("人工语音", ((TextView) again.findViewById(R.id.tv_store_voice_type)).getText().toString());
        assertEquals("无提示声音", ((TextView) again.findViewById(R.id.tv_order_voice_type)).getText().toString());
        // Switching the order reminder off again sets the backend value back to 0.
        again.findViewById(R.id.order_toggle_btn).performClick();
        AppHarness.waitUntil(() -> Integer.valueOf(0).equals(backend.store.desk.remind(shopId, "IS_NEW_ORDER_REMIND")));
    }

    @Test
    public void withSystemNotificationsOffTheSettingsPromptsForTheSystemSettings() {
        MainActivity main = Ui.mineTab("13800000001", "secret1");
        // With notifications disabled on the shadow NotificationManager, tapping the message
        // settings shows a prompt instead of a settings screen.
        shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        Activity settings = Ui.open(main, R.id.rel_setting);
        settings.findViewById(R.id.rel_message).performClick();
        Ui.tapInPopup("去设置");
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(settings).getNextStartedActivity().getAction());
        // Only the system settings intent was started, and no second activity follows it.
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    private static LocalMedia picture(int size) throws Exception {
        // Writes a temp file of the given size, all zero bytes, and sets it as both the path and
        // the compress path of the media entry.
        File file = File.createTempFile("feedback", ".png");
        Files.write(file.toPath(), new byte[size]);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        return media;
    }

    @Test
    public void sendsFeedbackWithATagAContactAndPictures() throws Exception {
        backend.store.desk.addFeedbackTag("功能建议");
        int bug = backend.store.desk.addFeedbackTag("程序错误");
        MainActivity main = Ui.mineTab("13800000001", "secret1");
        Activity settings = Ui.open(main, R.id.rel_setting);
        FeedBackActivity feedback = (FeedBackActivity) Ui.open(settings, R.id.rel_feedback);
        Ui.shows(feedback, "程序错误");
        Ui.tap(feedback, "程序错误");
        // Tapping the tag marks its view as selected.
        assertTrue(Ui.withText(feedback.getWindow().getDecorView(), "程序错误").isSelected());

        feedback.findViewById(R.id.tv_submit).performClick();
        // Submitting without a description is refused, and nothing reaches the backend.
        Ui.toast("请描述你的问题");
        assertTrue(backend.store.desk.feedback(shopId).isEmpty());

        StringBuilder longText = new StringBuilder();
        // 210 characters are typed, but the field keeps 200 and its counter shows 200.
        for (int i = 0; i < 210; i++) {
            longText.append('字');
        }
        Ui.type(feedback, R.id.edit_content, longText.toString());
        assertEquals(200, ((EditText) feedback.findViewById(R.id.edit_content)).getText().length());
        assertEquals("200", ((TextView) feedback.findViewById(R.id.tv_current_input_num)).getText().toString());
        Ui.type(feedback, R.id.edit_content, "下单后页面空白");
        Ui.type(feedback, R.id.edit_contact_way, "13900000003");

        // Row 0 of the picture grid opens the picker popup. The gallery result is then delivered
        // directly through onActivityResult with CHOOSE_REQUEST, holding three files of 100, 200
        // and 300 bytes.
        laidOut(feedback, R.id.recyclerview).findViewHolderForAdapterPosition(0).itemView.performClick();
        Ui.tapInPopup("从相册选择");
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(picture(100));
        picked.add(picture(200));
        picked.add(picture(300));
        shadowOf(feedback).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        assertEquals(3, laidOut(feedback, R.id.recyclerview).getAdapter().getItemCount());

        feedback.findViewById(R.id.tv_submit).performClick();
        Ui.toast("提交成功");
        List<ShopDesk.Feedback> sent = backend.store.desk.feedback(shopId);
        assertEquals(1, sent.size());
        assertEquals("下单后页面空白", sent.get(0).text);
        assertEquals(bug, sent.get(0).tagId);
        assertEquals("13900000003", sent.get(0).contact);
        assertEquals(3, sent.get(0).pictures.size());
        // Each picture reaches the backend as a URL under its /files/ path, and the screen
        // finishes after a successful submit.
        assertTrue(sent.get(0).pictures.get(0).startsWith(backend.url() + "/files/"));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void systemMessagesShowTheirSamplesWhenStarted() {
        // Started on its own, not through the Mine tab.
        MessageActivity messages = AppHarness.launch(MessageActivity.class);
        assertTrue(AppHarness.screen(messages).contains("消息中心"));
        Activity system = Ui.open(messages, R.id.linear_system_message);
        assertTrue(system instanceof SystemMessageActivity);
        // Laying out the list puts its rows into the screen text read next.
        laidOut(system, R.id.recyclerView);
        assertTrue(AppHarness.screen(system).contains("系统消息\n关于调整配送运费通知"));
    }
}
