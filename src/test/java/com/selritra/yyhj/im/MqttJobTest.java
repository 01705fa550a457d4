/*
 * Checks the app's MQTT side against a mosquitto broker on loopback. The service subscribes to the
 * shop's topic and renews the subscription every ten seconds, and it reconnects after a broker
 * restart. A buyer's pushed message becomes an unread count and a notification, and chat texts and
 * pictures reach the buyer. setUp wires the backend, broker, app and one buyer together. start
 * logs in, creates the service and waits for the broker to acknowledge the subscription, and the
 * assertions read the broker's verbose log, the buyer's payloads and the backend's history.
 */
package com.selritra.yyhj.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import backend.SellerBackend;
import backend.Store;

import com.google.gson.Gson;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.selritra.yyhj.AppHarness;
import com.selritra.yyhj.MainActivity;
import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.im.ImNewsBean;
import com.selritra.yyhj.module.im.activity.ChatMessageActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * MQTTService from MainActivity's start, the messages that buyers push to the shop, and the chat,
 * whose messages go over the broker (mosquitto on loopback).
 */
@RunWith(RobolectricTestRunner.class)
public class MqttJobTest {

    private SellerBackend backend;
    private ImKit.Broker broker;
    private ImKit.Buyer buyer;
    private Store.Account seller;
    private AutoCloseable address;

    @Before
    public void setUp() throws Exception {
        backend = AppHarness.startBackend();
        address = ImKit.ownAddress(backend);
        broker = new ImKit.Broker();
        // The backend's chat store joins this broker too; the tests read its history and unread
        // lists to see what crossed it.
        backend.store.chat.listen(broker.uri());
        // Writes the broker's address into the app's preferences before start logs in and the
        // service is created.
        ImKit.connectApp(broker);
        seller = backend.store.openShop("13800000001", "abc123", "小店", 1);
        // Buyer u7 subscribes to its own topic on construction, so it receives whatever the seller
        // sends.
        buyer = new ImKit.Buyer(broker, "u7", "张三");
    }

    @After
    public void tearDown() throws Exception {
        // The finally block stops the forwarding and the backend even when closing the app, buyer,
        // store or broker throws.
        try {
            ImKit.stopApp();
            buyer.close();
            backend.store.chat.close();
            broker.stop();
        } finally {
            address.close();
            backend.stop();
        }
    }

    /** Logs in, starts the service that MainActivity asked for, and waits for the shop's subscription. */
    private MainActivity start() {
        MainActivity main = AppHarness.loginAs("13800000001", "abc123");
        ImKit.startService();
        // mosquitto's verbose log names the client id, which starts with the shop id and '&'; one
        // SUBACK means the shop's subscription is in place.
        AppHarness.waitUntil(() -> broker.count("Sending SUBACK to " + seller.shopId + "&") >= 1);
        return main;
    }

    @Test
    public void connectsSubscribesToTheShopTopicAndRenewsItEveryTenSeconds() {
        start();
        // The log lists the subscribed topic, the shop id itself, with its requested QoS of 2.
        assertTrue(broker.log(), broker.log().contains("\t" + seller.shopId + " (QoS 2)"));
        ImKit.waitLong(() -> broker.count("Sending SUBACK to " + seller.shopId + "&") >= 2, 15000);
        List<Long> times = broker.times("Sending SUBACK to " + seller.shopId + "&");
        // The log's times are whole seconds, so a 10 s renewal shows as a gap of 9 to 11; SUBACKs
        // at 1000 and 1010, for example, give 10.
        assertTrue(times.toString(), times.get(1) - times.get(0) >= 9 && times.get(1) - times.get(0) <= 11);
    }

    @Test
    public void reconnectsAndSubscribesAgainWhenTheBrokerRestarts() throws Exception {
        start();
        broker.restart();
        ImKit.waitLong(() -> broker.count("Sending SUBACK to " + seller.shopId + "&") >= 2, 15000);
        // Two client connections are logged, one before the restart and one after, followed by a
        // second SUBACK once the client subscribes again.
        assertEquals(2, broker.count("as " + seller.shopId + "&"));
    }

    @Test
    public void aPushedMessageCountsAsUnreadNotifiesOpensTheChatAndIsSavedThroughTheBackend() throws Exception {
        Activity hub = ImKit.openHub(start());
        assertTrue(AppHarness.screen(hub), AppHarness.screen(hub).contains("0条未读"));

        // Type 0 is plain text, published with the shop id as the topic.
        buyer.send(seller.shopId, 0, "你好，在吗");
        AppHarness.waitUntil(() -> AppHarness.screen(hub).contains("1条未读"));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        // Exactly one notification, titled with the buyer's name and carrying the message text.
        assertEquals(1, notifications.size());
        assertEquals("张三", shadowOf(notifications.get(0)).getContentTitle().toString());
        assertEquals("你好，在吗", shadowOf(notifications.get(0)).getContentText().toString());
        // Received by the app: the backend keeps it, and no longer as an offline message.
        AppHarness.waitUntil(() -> backend.store.chat.unread(seller.shopId).isEmpty());
        assertEquals(1, backend.store.chat.history(seller.shopId, "u7").size());

        // The notification's saved intent, given to ChatMessageActivity, opens the conversation
        // with the buyer's name first on screen.
        Intent open = shadowOf(notifications.get(0).contentIntent).getSavedIntent();
        Activity chat = Robolectric.buildActivity(ChatMessageActivity.class, open).setup().get();
        AppHarness.waitUntil(() -> AppHarness.screen(chat).contains("你好，在吗"));
        assertTrue(AppHarness.screen(chat).startsWith("张三"));
    }

    /** Opens the chat with the buyer from the conversation list, as the seller would. */
    private Activity openChat(MainActivity main, String name) {
        Activity hub = ImKit.openHub(main);
        Activity list = ImKit.open(hub, hub.findViewById(R.id.linear_msg));
        RecyclerView rows = list.findViewById(R.id.all_news_recycview);
        ImKit.until(() -> ImKit.row(rows, name) != null);
        return ImKit.open(list, ImKit.row(rows, name).findViewById(R.id.linear_item));
    }

    @Test
    public void theChatLoadsItsHistoryAndEarlierMessagesAndSendsATextThatTheBuyerReceives() throws Exception {
        // Twenty-five stored messages, more than the chat's first load of 20.
        for (int i = 1; i <= 25; i++) {
            backend.store.chat.buyerMessage(seller.shopId, "u7", "张三", "第" + i + "条");
        }
        Activity chat = openChat(start(), "张三");
        RecyclerView rows = (RecyclerView) ((EasyRecyclerView) chat.findViewById(R.id.chat_list)).getChildAt(0);
        // The first load holds 20 of the 25, the latest among them.
        ImKit.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 20);
        assertTrue(AppHarness.screen(chat).contains("第25条"));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.im_header).getVisibility());
        // Tapping the header loads the remaining five, and with nothing earlier left, the header
        // hides.
        chat.findViewById(R.id.im_header).performClick();
        ImKit.until(() -> rows.getAdapter().getItemCount() == 25);
        assertEquals(View.GONE, chat.findViewById(R.id.im_header).getVisibility());

        ((EditText) chat.findViewById(R.id.edit_text)).setText("马上发货");
        chat.findViewById(R.id.iv_fasong).performClick();
        ImKit.until(() -> buyer.received.size() == 1);
        // The buyer gets the message as JSON carrying the text, with the shop id as its user id.
        ImNewsBean sent = new Gson().fromJson(buyer.received.get(0), ImNewsBean.class);
        assertEquals("马上发货", sent.getTextString());
        assertEquals(seller.shopId, sent.getUserId());
        ImKit.until(() -> ImKit.row(rows, "马上发货") != null);
        assertEquals("", ((EditText) chat.findViewById(R.id.edit_text)).getText().toString());
        // The 25 seeded messages plus the one just sent.
        assertEquals(26, backend.store.chat.history(seller.shopId, "u7").size());
    }

    @Test
    public void aPictureFromTheGalleryIsUploadedAndPublished() throws Exception {
        // A prior message gives the list a row for 张三, which openChat needs in order to reach the
        // chat.
        backend.store.chat.buyerMessage(seller.shopId, "u7", "张三", "有图吗");
        Activity chat = openChat(start(), "张三");
        chat.findViewById(R.id.iv_camera).performClick();
        ImKit.popup().findViewById(R.id.tv_gallery).performClick();
        // The picture returns through onActivityResult, as if from the gallery picker.
        ImKit.pickPicture(chat);
        ImKit.until(() -> buyer.received.size() == 1);
        ImNewsBean sent = new Gson().fromJson(buyer.received.get(0), ImNewsBean.class);
        assertEquals(1, sent.getType());
        // Type 1 marks a picture; its address points into the backend's files, so the picture was
        // uploaded before it was published.
        assertTrue(sent.getImageUrl(), sent.getImageUrl().startsWith(backend.url() + "/files/"));
        // The earlier text plus the picture.
        ImKit.until(() -> backend.store.chat.history(seller.shopId, "u7").size() == 2);
    }
}
