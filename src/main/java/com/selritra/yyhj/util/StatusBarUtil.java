package com.selritra.yyhj.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar styles. The screens that use them draw their own header under a transparent status
 * bar and move it down by the status bar's height.
 */
public class StatusBarUtil {

    /**
     * A transparent status bar over the content; dark icons when darkIcons is true (from
     * Android 6).
     */
    public static void setStatusBarMode(Activity activity, boolean darkIcons) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkIcons && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setLightStatusBar(Activity activity, boolean darkIcons) {
        setStatusBarMode(activity, darkIcons);
    }

    public static void setStatusBar(Activity activity, boolean darkIcons) {
        setStatusBarMode(activity, darkIcons);
    }

    /**
     * For a collapsing header: the status bar is transparent over the expanded header, the toolbar
     * sits below it, and the collapsed header shows statusBarColor behind the status bar.
     */
    public static void setStatusBarForCollapsingToolbar(Activity activity, AppBarLayout appBarLayout,
                                                        CollapsingToolbarLayout collapsingToolbarLayout,
                                                        Toolbar toolbar, int statusBarColor) {
        setStatusBarMode(activity, false);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        collapsingToolbarLayout.setStatusBarScrimColor(statusBarColor);
        ViewGroup.LayoutParams params = toolbar.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = ToastUtil.getStatusBarHeight(activity);
            toolbar.setLayoutParams(params);
        }
    }

    public static void setup(Activity activity, AppBarLayout appBarLayout,
                             CollapsingToolbarLayout collapsingToolbarLayout,
                             Toolbar toolbar, int statusBarColor) {
        setStatusBarForCollapsingToolbar(activity, appBarLayout, collapsingToolbarLayout, toolbar, statusBarColor);
    }
}
