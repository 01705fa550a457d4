/*
 * Starts an activity of the given class from any context by building an explicit intent for it.
 */
package com.selritra.yyhj.util;

import android.content.Context;
import android.content.Intent;

public class ActivityLauncher {
    public ActivityLauncher() {
    }

    public static void startActivity(Context context, Class c) {
        context.startActivity(new Intent(context, c));
    }
}
