package com.selritra.yyhj.im;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.ChatStore;
import backend.SellerBackend;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.selritra.yyhj.AppHarness;
import com.selritra.yyhj.MainActivity;
import com.selritra.yyhj.R;
import com.selritra.yyhj.module.im.mqtt.MQTTService;
import com.selritra.yyhj.util.PrefsStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.eclipse.paho.android.service.MqttService;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The MQTT side of the chat tests: a mosquitto broker on loopback, the app's service, a buyer. */
final class ImKit {

    private ImKit() {
    }

    /** Debian's mosquitto on a free loopback port of its own, logging what it does. */
    static final class Broker {
        final int port;
        final File log;
        private Process process;

        Broker() throws Exception {
            try (ServerSocket free = new ServerSocket(0)) {
                port = free.getLocalPort();
            }
            log = File.createTempFile("mosquitto", ".log");
            log.deleteOnExit();
            start();
        }

        String uri() {
            return "tcp://127.0.0.1:" + port;
        }

        private void start() throws Exception {
            String binary = new File("/usr/sbin/mosquitto").exists() ? "/usr/sbin/mosquitto" : "mosquitto";
            process = new ProcessBuilder(binary, "-v", "-p", String.valueOf(port))
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.appendTo(log)).start();
            for (int i = 0; ; i++) {
                try (Socket ignored = new Socket("127.0.0.1", port)) {
                    return;
                } catch (Exception e) {
                    if (i > 100) {
                        throw new AssertionError("mosquitto did not start: " + log());
                    }
                    Thread.sleep(50);
                }
            }
        }

        void restart() throws Exception {
            stop();
            start();
        }

        /** How many times the broker's log has this text so far. */
        int count(String text) {
            String all = log();
            int n = 0;
            for (int at = all.indexOf(text); at >= 0; at = all.indexOf(text, at + 1)) {
                n++;
            }
            return n;
        }

        /** The broker's times (in seconds) of the lines with this text. */
        List<Long> times(String text) {
            List<Long> times = new ArrayList<>();
            for (String line : log().split("\n")) {
                if (line.contains(text)) {
                    times.add(Long.parseLong(line.substring(0, line.indexOf(':'))));
                }
            }
            return times;
        }

        String log() {
            try {
                return new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }

        void stop() throws Exception {
            process.destroy();
            process.waitFor();
        }
    }

    /** A buyer's app: publishes to the shop's topic and receives on its own. */
    static final class Buyer {
        final String id;
        final String name;
        final List<String> received = new CopyOnWriteArrayList<>();
        private final MqttClient client;

        Buyer(Broker broker, String id, String name) throws Exception {
            this.id = id;
            this.name = name;
            client = new MqttClient(broker.uri(), "buyer-" + id + "-" + System.nanoTime(), new MemoryPersistence());
            client.setCallback(new MqttCallback() {
                @Override
                public void connectionLost(Throwable cause) {
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    received.add(new String(message.getPayload(), StandardCharsets.UTF_8));
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                }
            });
            client.connect();
            client.subscribe(ChatStore.buyerTopic(id), 1);
        }

        /** Publishes a text (type 0) or a picture address (type 1) to the shop's topic. */
        void send(String shopId, int type, String text) throws Exception {
            client.publish(shopId, ChatStore.buyerContent(shopId, id, name, type, text).getBytes(StandardCharsets.UTF_8), 1, false);
        }

        void close() throws Exception {
            if (client.isConnected()) {
                client.disconnect();
            }
            client.close();
        }
    }

    /**
     * Points the app at the broker and lets Paho's MqttService (declared in the manifest) be bound,
     * as the system would bind it.
     */
    static void connectApp(Broker broker) throws Exception {
        dropStatics();
        Application app = RuntimeEnvironment.getApplication();
        PrefsStore.getInstance(app).putString("MQTT_SERVER_URI", broker.uri());
        MqttService paho = Robolectric.buildService(MqttService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MqttService.class), paho.onBind(new Intent()));
    }

    /** Creates the MQTTService that the app asked to start, as the system would. */
    static MQTTService startService() {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(MQTTService.class.getName())) {
                return Robolectric.buildService(MQTTService.class, intent).create().get();
            }
        }
        throw new AssertionError("the app started no MQTTService");
    }

    /** Closes the app's MQTT client and drops the service's statics, as a new process would. */
    static void stopApp() throws Exception {
        MQTTService.close();
        dropStatics();
    }

    /** What a process holds of MQTT: the service's client and heartbeat, and the local broadcasts. */
    private static void dropStatics() throws Exception {
        for (String name : new String[] {"client", "scheduler", "instance"}) {
            Field field = MQTTService.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
    }

    /** Waits, letting the app's clock run on for its layout passes, until the condition holds. */
    static void until(BooleanSupplier condition) {
        waitLong(condition, 10000);
    }

    /** Lets calls in flight land and the app's clock run on for this long. */
    static void settle(long millis) {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            AppHarness.idleFor(50);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The row (a direct child of the list) that shows this text. */
    static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    /** The visible text view under this view that shows exactly this text, or null. */
    static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The content of the popup shown last. */
    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The chat hub, opened from the "mine" tab. */
    static Activity openHub(MainActivity main) {
        main.findViewById(R.id.nav_item_mine).performClick();
        AppHarness.waitUntil(() -> main.findViewById(R.id.rel_chat_manage) != null);
        return open(main, main.findViewById(R.id.rel_chat_manage));
    }

    /** Taps the view and follows to the screen it opens. */
    static Activity open(Activity from, View view) {
        view.performClick();
        AppHarness.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return AppHarness.follow(from);
    }

    /** The camera or gallery stand-in hands a picture (a small PNG) back to the screen. */
    static void pickPicture(Activity activity) throws Exception {
        File picture = File.createTempFile("pick", ".png");
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        shadowOf(activity).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(media)));
    }

    /** As until, for a condition that takes the app's 10 s heartbeat to come true. */
    static void waitLong(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            AppHarness.idleFor(30);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Other runs on this machine hold the "imt" port 17501 of 127.0.0.1 too: the app is pointed at
     * the backend through 127.0.0.2 instead, where its main port and the "imt" port are passed on to
     * this run's backend. Returns what stops the passing on.
     */
    static AutoCloseable ownAddress(SellerBackend backend) throws Exception {
        List<ServerSocket> listeners = new CopyOnWriteArrayList<>();
        for (int port : new int[] {backend.port(), 17501}) {
            ServerSocket listener = new ServerSocket();
            listener.setReuseAddress(true);
            listener.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.2"), port));
            listeners.add(listener);
            Thread accepting = new Thread(() -> {
                while (!listener.isClosed()) {
                    try {
                        Socket in = listener.accept();
                        Socket out = new Socket("127.0.0.1", backend.port());
                        pipe(in, out);
                        pipe(out, in);
                    } catch (Exception e) {
                        // closed
                    }
                }
            });
            accepting.setDaemon(true);
            accepting.start();
        }
        PrefsStore.getInstance(RuntimeEnvironment.getApplication()).putString("SERVER_URL", "http://127.0.0.2:" + backend.port());
        return () -> {
            for (ServerSocket listener : listeners) {
                listener.close();
            }
        };
    }

    private static void pipe(Socket from, Socket to) {
        Thread thread = new Thread(() -> {
            byte[] buffer = new byte[8192];
            try (InputStream in = from.getInputStream(); OutputStream out = to.getOutputStream()) {
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    out.flush();
                }
            } catch (Exception e) {
                // one side closed
            } finally {
                try {
                    to.shutdownOutput();
                } catch (Exception ignored) {
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
    }
}
