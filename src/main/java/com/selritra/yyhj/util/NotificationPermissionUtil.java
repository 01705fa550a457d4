/*
 * Asks AppOpsManager by reflection whether this app may post notifications. It reads the
 * OP_POST_NOTIFICATION constant and calls checkOpNoThrow with that op, the app's uid and its
 * package name. Any reflection or invocation failure is printed and reported as false.
 */
package com.selritra.yyhj.util;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationPermissionUtil {
    private static final String  OP_POST_NOTIFICATION_NAME = "OP_POST_NOTIFICATION";
    private static final String  CHECK_OP_NO_THROW = "checkOpNoThrow";

    @SuppressLint("NewApi")
    public static boolean isNotificationEnabled(Context context){
        AppOpsManager appOpsManager = (AppOpsManager)context.getSystemService(context.APP_OPS_SERVICE);
        ApplicationInfo appinfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appinfo.uid;
        Class appOpsManagerClass = null;
        try {
            appOpsManagerClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsManagerClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsManagerClass.getDeclaredField(OP_POST_NOTIFICATION_NAME);
            // The field is static, so the argument passed to get is ignored.
            int value = (Integer)opPostNotificationValue.get(Integer.class);
            // Only MODE_ALLOWED returns true; every other mode returns false.
            return ((Integer)checkOpNoThrowMethod.invoke(appOpsManager, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
