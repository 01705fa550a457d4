package com.selritra.yyhj;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.selritra.yyhj.bean.im.AllunlineMessageBean;
import com.selritra.yyhj.bean.im.ImNewsBean;
import com.selritra.yyhj.util.PrefsStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The application. It keeps the open activities (through the activity lifecycle callbacks) so that
 * finishAllActivities can close them, and the state the screens share: the shop's h5 address, the
 * unread chat messages and the offline messages.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    /** Unread chat messages pushed while no chat screen was open. */
    private static List<ImNewsBean> imNewsList = new ArrayList<>();
    /** The last message of each chat, by the other side's id. */
    private static Map<String, ImNewsBean> imNewsMap = new HashMap<>();
    /** Messages fetched from the server's offline store when MainActivity starts. */
    private static List<AllunlineMessageBean> allUnlineMessages = new ArrayList<>();

    private final List<Activity> activities = new LinkedList<>();

    /** The shop's h5 address from the home data; share links and QR codes are built from it. */
    public String h5Url;
    public String sessionId;
    public String userName;
    public String token;
    /** True while a chat screen is open: pushed messages then go to it instead of the unread list. */
    public boolean debugEnabled;
    /** Count of pushed messages that went to the unread list. */
    public int launchTime;

    public static MyApplication getInstance() {
        return instance;
    }

    public static List<ImNewsBean> getImNewsList() {
        return imNewsList;
    }

    public static Map<String, ImNewsBean> getImNewsMap() {
        return imNewsMap;
    }

    public static List<AllunlineMessageBean> getAllUnlineMessages() {
        return allUnlineMessages;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The unread list is saved under this key each time a message is added to it.
        imNewsList.clear();
        imNewsList.addAll(PrefsStore.getInstance(this).getTypedList("IM_UNREAD_MESSAGE_LSIT", ImNewsBean.class));
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    /**
     * Finishes every open activity.
     */
    public void finishAllActivities() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
