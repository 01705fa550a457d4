// Stand-in for the Umeng share SDK: only the members this app calls. Nothing is sent anywhere.
package com.umeng.socialize.media;

import android.content.Context;

/**
 * An image to share, here a drawable resource.
 */
public class UMImage {

    private final int imageRes;

    public UMImage(Context context, int imageRes) {
        this.imageRes = imageRes;
    }
}
