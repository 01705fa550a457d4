// Stand-in for Umeng analytics: only the members this app calls. Nothing is sent anywhere.
package com.umeng.analytics;

import android.content.Context;

/**
 * Analytics entry: with no analytics service here, there is no session to save when the process
 * is about to be killed.
 */
public class MobclickAgent {

    public static void onKillProcess(Context context) {
    }
}
