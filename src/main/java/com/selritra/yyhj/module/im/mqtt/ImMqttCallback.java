/*
 * Handles events from the MQTT client that MQTTService creates. A lost connection triggers a
 * reconnect, and each completed publish is announced on PUSH_IM_MESSAGE. Each arriving message is
 * decoded as UTF-8 JSON into an ImNewsBean, reported through ApiRequests.sendTopicMessage, and
 * announced with UPDATE_ALL_USER_MESSAGE. After that, if debugEnabled is set, the raw body is
 * posted on POST_IM_MESSAGE. Otherwise the message joins the application's unread list, the list
 * is saved to preferences, the unread counter is posted, and a system notification is shown.
 */
package com.selritra.yyhj.module.im.mqtt;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.selritra.yyhj.MyApplication;
import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.im.ImNewsBean;
import com.selritra.yyhj.module.im.activity.ChatMessageActivity;
import com.selritra.yyhj.util.ApiRequests;
import com.selritra.yyhj.util.DebugLog;
import com.selritra.yyhj.util.PrefsStore;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class ImMqttCallback implements MqttCallbackExtended {


    @Override
    public void connectionLost(Throwable throwable) {
        try {
            // Goes through MQTTService's static client. reconnect returns at once and connects on
            // a thread of its own.
            MQTTService.getInstance().reconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void messageArrived(String s, MqttMessage mqttMessage) throws Exception {
        String body = new String(mqttMessage.getPayload(), "UTF-8");
        // A payload that is not valid JSON makes Gson throw here, before any of the later steps
        // run.
        ImNewsBean newsBean = new Gson().fromJson(body, ImNewsBean.class);
        ApiRequests.sendTopicMessage(newsBean.getUserId(),newsBean.getReceiverId(),1,newsBean.getMyTopic());
        RxBus.get().post("UPDATE_ALL_USER_MESSAGE","UPDATE_ALL_USER_MESSAGE");
        if(MyApplication.getInstance().debugEnabled)
            RxBus.get().post("POST_IM_MESSAGE", body);
        else {
            // The counter is incremented once for each message in this branch. Example: if it was
            // 2, it becomes 3 and the string "3" is posted on PUSH_UNREAD_MESSAGE.
            MyApplication.getInstance().launchTime++;
            if(MyApplication.getInstance().launchTime>0){
                MyApplication.getImNewsList().add(newsBean);
                // The whole in-memory list is written again under IM_UNREAD_MESSAGE_LSIT, so the
                // stored unread messages follow it.
                PrefsStore.getInstance(MyApplication.getInstance()).putList("IM_UNREAD_MESSAGE_LSIT",MyApplication.getImNewsList());
                RxBus.get().post("PUSH_UNREAD_MESSAGE", MyApplication.getInstance().launchTime+"");
                showNotification(newsBean);
            }
        }
    }


    /**
     * Builds a notification that is titled with the sender's name and opens ChatMessageActivity
     * for that sender. Type 0 messages show their text, and other types show a fixed prompt.
     */
    private void showNotification(ImNewsBean  data) {
        NotificationManager notificationManager = (NotificationManager)
                MyApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(MyApplication.getInstance(), ChatMessageActivity.class);
        intent.putExtra("name", data.getUserName());
        intent.putExtra("id", data.getUserId());
        // Request code 0 with the same target and FLAG_UPDATE_CURRENT yields one PendingIntent, so
        // each new message replaces the name and id extras of the last one.
        PendingIntent pendingIntent = PendingIntent.getActivity(MyApplication.getInstance(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(MyApplication.getInstance())
                .setAutoCancel(true)
                .setContentTitle(data.getUserName())
                .setSmallIcon(R.mipmap.ic_logo)
                .setContentIntent(pendingIntent);
        if (data.getType() == 0) {
            builder.setContentText(data.getTextString());
        } else {
            builder.setContentText("您有一条新消息，请注意查收!");
        }
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            builder.setFullScreenIntent(pendingIntent, true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8.0 and later a high-importance channel named after the package is
            // created. Creating an existing channel again does not fail, so repeating this for
            // every message is allowed.
            NotificationChannel channel = new NotificationChannel(MyApplication.getInstance().getPackageName(), MyApplication.getInstance().getPackageName(), NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        builder.setChannelId(MyApplication.getInstance().getPackageName());
        // The fixed id 1 makes each notification replace the previous one, so at most one is
        // shown.
        notificationManager.notify(1, builder.build());
    }


    @Override
    public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {
        DebugLog.logTagged("IM push", "消息发布成功");
        // Runs after each message published through this client has been delivered.
        RxBus.get().post("PUSH_IM_MESSAGE", "PUSH_IM_MESSAGE");
    }

    /**
     * Subscribing after a connection is handled by MQTTService's connect listener and heartbeat.
     */
    @Override
    public void connectComplete(boolean b, String s) {

    }
}
