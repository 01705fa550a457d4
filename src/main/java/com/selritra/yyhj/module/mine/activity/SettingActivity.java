/*
 * Settings screen with rows for message notifications, about us, customer contact, feedback, cache
 * clearing and logout. initViews reads the stored user name and shows the current cache size.
 * initData makes the activity the click listener for the rows, and onWidgetClick picks the action
 * by view id: opening another screen, a notification-permission popup or a confirmation dialog.
 * Logout goes through LogoutPresenter, and its success and error callbacks both run the same local
 * logout. Either way the user ends up on the login screen.
 */
package com.selritra.yyhj.module.mine.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selritra.yyhj.MyApplication;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.module.im.mqtt.MQTTService;
import com.selritra.yyhj.module.login.activity.LoginActivity;
import com.selritra.yyhj.module.mine.presenter.LogoutPresenter;
import com.selritra.yyhj.module.mine.view.ResultView;
import com.selritra.yyhj.util.CacheUtil;
import com.selritra.yyhj.util.NotificationPermissionUtil;
import com.selritra.yyhj.util.PrefsStore;
import com.selritra.yyhj.widget.popup.CommonPopup;
import com.selritra.yyhj.widget.dialog.ConfirmDialog;

public class SettingActivity extends ZBaseActivity implements ResultView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rel_message)
    RelativeLayout rel_message;
    @BindView(R.id.rel_about_us)
    RelativeLayout rel_about_us;
    @BindView(R.id.rel_contact_customer)
    RelativeLayout rel_contact_customer;
    @BindView(R.id.rel_feedback)
    RelativeLayout rel_feedback;
    @BindView(R.id.rel_clear_cache)
    RelativeLayout rel_clear_cache;
    @BindView(R.id.tv_cache_size)
    TextView tv_cache_size;
    @BindView(R.id.rel_give_mark)
    RelativeLayout rel_give_mark;
    @BindView(R.id.tv_exit)
    TextView tv_exit;

    /**
     * Text shown in tv_cache_size; it keeps "0" or its last value when measuring the cache throws.
     */
    private String cacheSize = "0";
    /**
     * Read from the USER_NAME key at startup and written back in logout after the store is
     * cleared, so this one value survives the clear.
     */
    private String userName;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View contentView) {
        tv_title.setText(getString(R.string.setting));

        userName = PrefsStore.getInstance(this).getString("USER_NAME");

        // A failed measurement is only logged, and the label then shows the default "0".
        try {
            cacheSize = CacheUtil.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        tv_cache_size.setText(cacheSize);

    }

    @Override
    public void initData() {
        iv_back.setOnClickListener(this);
        rel_message.setOnClickListener(this);
        rel_about_us.setOnClickListener(this);
        rel_contact_customer.setOnClickListener(this);
        rel_feedback.setOnClickListener(this);
        rel_clear_cache.setOnClickListener(this);
        rel_give_mark.setOnClickListener(this);
        tv_exit.setOnClickListener(this);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rel_message:
                // The notification check depends on the API level. From N it uses the support
                // library's areNotificationsEnabled, from KITKAT up to N it uses
                // NotificationPermissionUtil, and below KITKAT there is no check. If notifications
                // are enabled, MessageNotifyActivity opens; if not, the settings popup appears.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    boolean isOpened = NotificationManagerCompat.from(this).areNotificationsEnabled();
                    if (isOpened) {
                        navigateTo(MessageNotifyActivity.class, false);
                    } else {
                        showNotifyPermissionDialog();
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    boolean isOpened = NotificationPermissionUtil.isNotificationEnabled(this);
                    if (!isOpened) {
                        showNotifyPermissionDialog();
                    } else {
                        navigateTo(MessageNotifyActivity.class, false);
                    }
                } else {
                    navigateTo(MessageNotifyActivity.class, false);
                }
                break;
            case R.id.rel_about_us:
                navigateTo(AboutUsActivity.class, false);
                break;
            case R.id.rel_contact_customer:
                navigateTo(ContactCustomerActivity.class, false);
                break;
            case R.id.rel_feedback:
                // Feedback opens only when checkPermission returns true for this code; a false
                // result means no navigation here.
                if (checkPermission("488", true)) {
                    navigateTo(FeedBackActivity.class, false);
                }

                break;
            case R.id.rel_clear_cache:
                // Shown over iv_back; cancelling only dismisses, while confirming dismisses,
                // clears the cache and measures it again so the label shows the new size.
                final ConfirmDialog confirmDialog = new ConfirmDialog(SettingActivity.this, "确认清除缓存？", "取消", "确认");
                confirmDialog.setCancelOnclickListener(new ConfirmDialog.CancelListener() {
                    @Override
                    public void onCancel() {
                        if (confirmDialog != null) {
                            confirmDialog.dismiss();
                        }
                    }
                });
                confirmDialog.setSureOnclickListener(new ConfirmDialog.OnSureClickListener() {
                    @Override
                    public void onSure() {
                        if (confirmDialog != null) {
                            confirmDialog.dismiss();
                        }
                        CacheUtil.clearCache(SettingActivity.this);

                        // If measuring again throws, the label keeps the size from before the
                        // clear.
                        try {
                            cacheSize = CacheUtil.getTotalCacheSize(SettingActivity.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        tv_cache_size.setText(cacheSize);
                    }
                });
                confirmDialog.show(iv_back);
                break;
            case R.id.tv_exit:
                // Confirming only sends the logout request; local cleanup waits for the
                // presenter's showSuccess or showError.
                final ConfirmDialog confirmDialog1 = new ConfirmDialog(SettingActivity.this, "确认退出登录？", "取消", "确认");
                confirmDialog1.setCancelOnclickListener(new ConfirmDialog.CancelListener() {
                    @Override
                    public void onCancel() {
                        confirmDialog1.dismiss();
                    }
                });
                confirmDialog1.setSureOnclickListener(new ConfirmDialog.OnSureClickListener() {
                    @Override
                    public void onSure() {
                        confirmDialog1.dismiss();
                        ((LogoutPresenter) presenter).logout();
                    }
                });
                confirmDialog1.show(iv_back);
                break;
        }
    }

    protected LogoutPresenter newPresenter() {
        return new LogoutPresenter();
    }

    /**
     * Holds the latest notification popup so its buttons can dismiss it; each call to
     * showNotifyPermissionDialog replaces it.
     */
    private CommonPopup dialog;

    /**
     * Inflates the tip layout and shows it centred with background alpha 0.5, not dismissible by
     * outside touches, then wires its two buttons. Both buttons dismiss the popup first; sure then
     * opens the general system settings screen through Settings.ACTION_SETTINGS.
     */
    private void showNotifyPermissionDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_notify_tip, null);

        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);

        dialog = new CommonPopup.Builder(this)
                .setContentView(view)
                .setOutsideTouchable(false)
                .setFocusable(true)
                .setBackgroundAlpha(0.5f).create().showAtLocation(iv_back, Gravity.CENTER, 0, 0);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }

                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(intent);
            }
        });
    }


    /**
     * Success and failure are handled the same way, so a failed server logout still clears local
     * state and returns to login.
     */
    @Override
    public void showSuccess() {
        logout();
    }

    @Override
    public void showError(int errCode, String errorMsg) {
        logout();
    }

    /**
     * Order matters: clear the session, stop the MQTT connection, finish every open activity, then
     * start login as the only screen.
     */
    private void logout() {
        // The session is wiped (clear keeps the server settings), then USER_NAME is put back.
        // This runs after the logout request, which needs the token and server address.
        PrefsStore.getInstance(SettingActivity.this).clear();
        PrefsStore.getInstance(SettingActivity.this).putString("USER_NAME", userName);
        MQTTService.close();
        MyApplication.getInstance().finishAllActivities();
        startActivity(new Intent(this, LoginActivity.class));
    }
}
