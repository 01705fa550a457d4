/*
 * Logs a message at error level, but only while ApiConfig.showErrorToast is true; logMessage
 * always uses the tag "LogUtil".
 */
package com.selritra.yyhj.util;

import android.util.Log;

import com.selritra.yyhj.net.ApiConfig;

public class DebugLog {

    public static void logTagged(String tag, String logger) {
        if (ApiConfig.showErrorToast) {
            Log.e(tag, logger);
        }
    }

    public static void logMessage(String logger) {
        if (ApiConfig.showErrorToast) {
            Log.e("LogUtil", logger);
        }
    }
}
