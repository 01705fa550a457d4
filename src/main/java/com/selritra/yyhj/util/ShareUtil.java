/*
 * Builds a bottom pop-up in code with one text row per platform. Tapping a row closes the pop-up
 * and sends a web link to that platform through ShareAction. shareLink passes its arguments
 * straight to share.
 */
package com.selritra.yyhj.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selritra.yyhj.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares a link through the share service: a panel at the bottom of the screen offers the
 * platforms, and the chosen one gets the link with the slogan as its title and the app logo as
 * its thumbnail. The listener hears how the share went.
 */
public class ShareUtil {

    /**
     * Entry i labels PLATFORMS[i]. The loop indexes both arrays up to PLATFORMS.length, so this
     * array must be at least that long.
     */
    private static final String[] PLATFORM_NAMES = {"微信", "朋友圈", "QQ", "QQ空间"};
    private static final SHARE_MEDIA[] PLATFORMS = {
            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE};

    public static void share(final Activity activity, final String url, final String slogan,
                             View parent, final UMShareListener listener) {
        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        // The last argument makes the pop-up focusable, so it takes touches and the back key
        // closes it.
        final PopupWindow popupWindow = new PopupWindow(panel,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Converts 15 dp to pixels for the current screen, for example 45 px at density 3.
        int padding = ToastUtil.dpToPx(activity, 15);
        for (int i = 0; i < PLATFORMS.length; i++) {
            // Each click listener captures its own row's platform.
            final SHARE_MEDIA platform = PLATFORMS[i];
            TextView item = new TextView(activity);
            item.setText(PLATFORM_NAMES[i]);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            item.setTextColor(Color.parseColor("#333333"));
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The panel closes before the share starts, so it is gone whatever the share's
                    // outcome.
                    popupWindow.dismiss();
                    UMWeb web = new UMWeb(url);
                    web.setTitle(slogan);
                    web.setDescription(slogan);
                    web.setThumb(new UMImage(activity, R.mipmap.ic_logo));
                    // The given listener receives the share's result callbacks.
                    new ShareAction(activity)
                            .setPlatform(platform)
                            .withMedia(web)
                            .setCallback(listener)
                            .share();
                }
            });
            panel.addView(item, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // The background drawable together with outside-touchable lets a tap outside the panel
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        // parent must already be attached, because the pop-up is shown in parent's window.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public static void shareLink(Activity activity, String url, String slogan,
                                 View parent, UMShareListener listener) {
        share(activity, url, slogan, parent, listener);
    }
}
