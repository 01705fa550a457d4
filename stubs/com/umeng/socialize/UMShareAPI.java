// Stand-in for the Umeng share SDK: only the members this app calls. Nothing is sent anywhere.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * The share service's entry. With no platform screens opened here, there is never a pending
 * result to take, and nothing to free.
 */
public class UMShareAPI {

    private static UMShareAPI singleton;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (singleton == null) {
            singleton = new UMShareAPI();
        }
        return singleton;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
