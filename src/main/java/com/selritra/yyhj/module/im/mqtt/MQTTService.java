/*
 * Runs the MQTT connection as an Android service. onCreate builds the client with its options and
 * an ImMqttCallback, then starts the heartbeat. Connections are made by reconnect on a fresh
 * thread. Its listener subscribes to the SHOP_ID topic on success and calls reconnect again on
 * failure. The client and scheduler are static, so the callback and close reach them without a
 * service reference. close and onDestroy both disconnect and shut down the scheduler, and close
 * also stops the service.
 */
package com.selritra.yyhj.module.im.mqtt;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.selritra.yyhj.MyApplication;
import com.selritra.yyhj.util.DebugLog;
import com.selritra.yyhj.util.PrefsStore;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MQTTService extends Service {

    private static final String TAG = "MQTTService";

    /**
     * Static so that ImMqttCallback and close can reach it. Each initClient call replaces it.
     */
    public static MqttAndroidClient client;
    private MqttConnectOptions connectOptions;
    public final String className = "com.selritra.yyhj.module.im.mqtt.MQTTService";
    /**
     * onCreate sets this to the running service. getInstance constructs an instance itself only
     * when none has been set.
     */
    private static volatile MQTTService instance = null;
    public String serverUri = "";

    /**
     * Shared across instances. startHeartbeat creates a new one only when none exists or the last
     * one was shut down.
     */
    private static ScheduledExecutorService scheduler;

    public static MQTTService getInstance() {
        if (null == instance) {
            synchronized (MQTTService.class) {
                if (null == instance) {
                    instance = new MQTTService();
                }
            }
        }
        return instance;
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initClient();
        startHeartbeat();
    }

    public void subscribe(String topic) {
        if (TextUtils.isEmpty(topic)) {
            return;
        }
        try {
            if (client != null) {
                // Uses QoS 2, exactly-once delivery. Each heartbeat tick calls this again while
                // connected, so the subscription is repeated every cycle.
                client.subscribe(topic, 2);
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }

    }


    public void initClient() {
        try {
            // The broker's address is the setting MQTT_SERVER_URI; without it, the platform's broker.
            serverUri = PrefsStore.getInstance(getApplicationContext()).getString("MQTT_SERVER_URI");
            if (TextUtils.isEmpty(serverUri)) {
                serverUri = "tcp://203.0.113.10:19083";
            }
            // The client id joins SHOP_ID, an ampersand and the Date's toString text, so it
            // differs between initClient calls made at different times.
            String clientId = PrefsStore.getInstance(getApplicationContext()).getString("SHOP_ID") + "&" + new Date();

            client = new MqttAndroidClient(getApplicationContext(), serverUri, clientId, new MemoryPersistence());
            connectOptions = new MqttConnectOptions();
            // With a clean session and in-memory persistence the broker keeps no subscriptions
            // across connects. The connect listener and the heartbeat subscribe again after each
            // one.
            connectOptions.setCleanSession(true);
            // Reconnects come from the heartbeat and from the failure listener instead.
            connectOptions.setAutomaticReconnect(false);
            // Both the connection timeout and the keep-alive interval are 30 seconds.
            connectOptions.setConnectionTimeout(30);
            connectOptions.setKeepAliveInterval(30);
            // In Paho, 4 selects MQTT 3.1.1.
            connectOptions.setMqttVersion(4);
            client.setCallback(new ImMqttCallback());
        } catch (Exception e) {
            // If anything fails here, client keeps its earlier value, possibly null. subscribe,
            // reconnect and publish check for null.
            e.printStackTrace();
        }
    }


    // Every 10 seconds: reconnect when disconnected, otherwise renew the shop topic subscription
    private void startHeartbeat() {
        if (scheduler == null || scheduler.isShutdown()) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
        }
        if (!scheduler.isShutdown()) {
            // The initial delay is 0, so the first tick runs right away. The new client is not yet
            // connected at that point, so this tick makes the first connection.
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    if (!client.isConnected()) {
                        reconnect();
                    } else {
                        subscribe(PrefsStore.getInstance(MyApplication.getInstance()).getString("SHOP_ID"));
                    }

                }
            }, 0, 10000, TimeUnit.MILLISECONDS);
        }
    }

    public void reconnect() {

        // Each call starts a new thread, so connect never blocks the caller. The outcome arrives
        // in connectListener.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (client != null) {
                        client.connect(connectOptions, connectListener);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public void publish(String content, String topic) {
        try {
            MqttMessage message = new MqttMessage();
            message.setPayload(content.getBytes());
            // Retained, so the broker keeps this message as the topic's last value and hands it to
            // later subscribers.
            message.setRetained(true);
            if (client != null) {
                client.publish(topic, message);
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    public boolean isServiceRunning(Context mContext) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo info : serviceList) {
            // Compares each running service's class name with the fixed className string.
            if (className.equals(info.service.getClassName())) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    /**
     * On success it subscribes to the SHOP_ID topic at once rather than waiting for the next
     * heartbeat. On failure it logs the error and tries again through reconnect on a new thread.
     */
    private IMqttActionListener connectListener = new IMqttActionListener() {
        @Override
        public void onSuccess(IMqttToken token) {
            DebugLog.logTagged(TAG, "连接成功");
            subscribe(PrefsStore.getInstance(MyApplication.getInstance()).getString("SHOP_ID"));

        }

        @Override
        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
            exception.printStackTrace();
            DebugLog.logTagged(TAG, "连接失败 ");
            reconnect();
        }
    };


    /**
     * Static, so callers can shut the connection down without a service reference. stopService
     * then lets the system run onDestroy, which repeats the disconnect and shutdown inside its own
     * try blocks.
     */
    public static void close() {
        if (client != null) {
            try {
                client.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (scheduler != null) {
            try {
                scheduler.shutdown();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        MyApplication.getInstance().stopService(new Intent(MyApplication.getInstance(), MQTTService.class));
    }

    @Override
    public void onDestroy() {
        if (client != null) {
            try {
                client.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Releases the Android resources that the Paho client registered with the context.
            // This runs after the disconnect request.
            client.unregisterResources();
        }
        if (scheduler != null) {
            try {
                scheduler.shutdown();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }
}
