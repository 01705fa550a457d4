/*
 * Main screen that hosts four tabs as fragments in R.id.home_container and acts as the
 * HomeDataView for an AppPresenter. initViews sets up the home tab and the downloader, initData
 * wires the nav buttons to onWidgetClick, and initListeners asks the presenter for a token,
 * offline messages and the latest version. The presenter answers through showMessage, showMessages
 * and showVersion, which store the token, post a notification or open an update dialog. The update
 * path shares downloadUrl and updateType between showVersion, the dialog buttons and
 * onRequestPermissionsResult, so a download started after the permission prompt uses the URL that
 * showVersion stored last.
 */
package com.selritra.yyhj;

import android.Manifest;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.DrawableRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.VersionBean;
import com.selritra.yyhj.bean.im.AllunlineMessageBean;
import com.selritra.yyhj.bean.im.ImNewsBean;
import com.selritra.yyhj.module.data.fragment.DataFragment;
import com.selritra.yyhj.module.home.presenter.AppPresenter;
import com.selritra.yyhj.module.home.view.HomeDataView;
import com.selritra.yyhj.module.home.view.fragment.HomeFragment;
import com.selritra.yyhj.module.im.activity.ChatMessageActivity;
import com.selritra.yyhj.module.im.mqtt.MQTTService;
import com.selritra.yyhj.module.market.fragment.MartKetFragment;
import com.selritra.yyhj.module.mine.fragment.MineFragment;
import com.selritra.yyhj.util.ApkDownloader;
import com.selritra.yyhj.util.DeviceUtil;
import com.selritra.yyhj.util.PrefsStore;
import com.selritra.yyhj.util.ToastUtil;
import com.selritra.yyhj.widget.NavBottomButton;
import com.selritra.yyhj.widget.popup.CommonPopup;
import com.selritra.yyhj.widget.dialog.ConfirmDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class MainActivity extends ZBaseActivity implements HomeDataView {

    @BindView(R.id.nav_item_home)
    NavBottomButton nav_item_home;
    @BindView(R.id.nav_item_classification)
    NavBottomButton nav_item_classification;
    @BindView(R.id.nav_item_data)
    NavBottomButton nav_item_data;
    @BindView(R.id.nav_item_mine)
    NavBottomButton nav_item_mine;

    /**
     * Set in initViews and reused by onWidgetClick; tab fragments are looked up again by their
     * TAG, so each tab is added once and afterwards only hidden or shown.
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * The button now marked selected; selectNavButton reads and replaces it, and setNavIcon picks
     * each icon from the selected flag it leaves behind.
     */
    private NavBottomButton selectedButton;
    /**
     * The fragment shown in the container; every tab switch hides it before looking up or creating
     * the next one.
     */
    private Fragment currentFragment;
    /**
     * Created in initViews; both the update dialog and the permission callback start downloads
     * through it.
     */
    private ApkDownloader updater = null;
    /**
     * Written by showVersion and read when a download starts, which may happen later in
     * onRequestPermissionsResult once the user answers the permission prompt.
     */
    private String downloadUrl;
    /**
     * Starts at 2, which is neither 0 nor 1, so a refused storage permission does not finish the
     * activity before showVersion has run; the value 1 marks a forced update.
     */
    private int updateType = 2;
    private CommonPopup popup;

    @Override
    protected BasePresenter createPresenter() {
        return createAppPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View mainView) {
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // Finding a HomeFragment by tag means the fragment manager restored fragments from saved
        // state, so the other restored tabs are hidden and home is shown instead of adding a
        // second copy of each.
        currentFragment = fragmentManager.findFragmentByTag(HomeFragment.TAG);
        if (currentFragment == null) {
            currentFragment = new HomeFragment();
            fragmentTransaction.add(R.id.home_container, currentFragment, HomeFragment.TAG);
        } else {
            for (String tag : new String[]{MartKetFragment.TAG, DataFragment.TAG, MineFragment.TAG}) {
                Fragment restored = fragmentManager.findFragmentByTag(tag);
                if (restored != null) {
                    fragmentTransaction.hide(restored);
                }
            }
            fragmentTransaction.show(currentFragment);
        }
        // commitAllowingStateLoss lets this commit go through even if the activity state has
        // already been saved.
        fragmentTransaction.commitAllowingStateLoss();
        nav_item_home.setIconAndText(R.mipmap.ic_home, "首页");
        nav_item_classification.setIconAndText(R.mipmap.ic_shichang, "市场");
        nav_item_data.setIconAndText(R.mipmap.ic_shu_ju, "数据");
        nav_item_mine.setIconAndText(R.mipmap.ic_my, "我的");
        // The selection must be set before setNavIcon, which chooses the icon from isSelected.
        selectNavButton(nav_item_home);
        setNavIcon(R.mipmap.ic_home_select, R.mipmap.ic_home, nav_item_home);
        updater = new ApkDownloader(this);
    }

    @Override
    public void initData() {
        nav_item_home.setOnClickListener(this);
        nav_item_classification.setOnClickListener(this);
        nav_item_data.setOnClickListener(this);
        nav_item_mine.setOnClickListener(this);
    }

    @Override
    public void initListeners() {
        // Each start refreshes the token if it is old enough, fetches offline messages for the
        // stored shop id, makes sure the MQTT service is running and subscribed, and checks the
        // app version; the answers come back through the HomeDataView callbacks below.
        refreshTokenIfNeeded();

        //每次进入获取消息列表
        String shopId = PrefsStore.getInstance(this).getString("SHOP_ID");
        ((AppPresenter) presenter).loadUnlineMessages(shopId);

        // 判断Server服务是否运行
        if (MQTTService.getInstance().isServiceRunning(this)) {
            // A running service is only told to subscribe to the shop id; otherwise the service is
            // started.
            MQTTService.getInstance().subscribe(PrefsStore.getInstance(MyApplication.getInstance()).getString("SHOP_ID"));
        } else {
            startService(new Intent(getApplicationContext(), MQTTService.class));
        }

        // 检查App版本
        ((AppPresenter) presenter).checkVersion(1, DeviceUtil.getVersionCode(this));
    }


    // 定时更新Token
    private void refreshTokenIfNeeded() {
        // Example: a token saved 3.5 days ago gives a diff of 302,400,000 ms; integer division by
        // 86,400,000 gives 3, which meets the 3-day period and requests a new token, while 2.9
        // days rounds down to 2 and requests nothing.
        long period = 3;
        long lastSaveTokenTime = PrefsStore.getInstance(this).getLong("LAST_SAVE_TOKEN_TIME");
        long diff = System.currentTimeMillis() - lastSaveTokenTime;
        long day = diff / (1000 * 60 * 60 * 24);
        if (day >= period) {
            ((AppPresenter) presenter).loadAppToken();
        }
    }

    @Override
    public void onWidgetClick(View view) {
        // A new transaction for each click, committed at the end of the switch whether or not a
        // case added anything to it.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        switch (view.getId()) {
            // Every case follows the same steps: mark the button, refresh the icons, hide the
            // current fragment, then show the tab's fragment found by tag or add a new one; some
            // tabs also post an RxBus event so the shown fragment can reload.
            case R.id.nav_item_home:
                selectNavButton(nav_item_home);
                refreshNavIcons();
                if (currentFragment != null) {
                    fragmentTransaction.hide(currentFragment);
                }
                currentFragment = fragmentManager.findFragmentByTag(HomeFragment.TAG);
                if (currentFragment == null) {
                    currentFragment = new HomeFragment();
                    fragmentTransaction.add(R.id.home_container, currentFragment, HomeFragment.TAG);
                } else {
                    fragmentTransaction.show(currentFragment);
                }
                RxBus.get().post("SHOP_UPDATE_SUCC", "SHOP_UPDATE_SUCC");
                break;
            case R.id.nav_item_classification:
                // checkPermission comes from the base class; the tab opens only when it returns
                // true, otherwise selection and fragment stay as they were.
                boolean isPermit = checkPermission("279",true);
                if (isPermit) {
                    selectNavButton(nav_item_classification);
                    if (currentFragment != null) {
                        fragmentTransaction.hide(currentFragment);
                    }
                    currentFragment = fragmentManager.findFragmentByTag(MartKetFragment.TAG);
                    if (currentFragment == null) {
                        currentFragment = new MartKetFragment();
                        fragmentTransaction.add(R.id.home_container, currentFragment, MartKetFragment.TAG);
                    } else {
                        fragmentTransaction.show(currentFragment);
                    }
                    refreshNavIcons();
                    RxBus.get().post("REFRESH_MAKET_GOOD_SUCC", "REFRESH_MAKET_GOOD_SUCC");
                }
                break;
            case R.id.nav_item_data:
                boolean isOpen = checkPermission("280",true);
                if (isOpen) {
                    selectNavButton(nav_item_data);
                    if(currentFragment!=null){
                        fragmentTransaction.hide(currentFragment);
                    }
                    currentFragment = fragmentManager.findFragmentByTag(DataFragment.TAG);
                    if(currentFragment==null){
                        currentFragment = new DataFragment();
                        fragmentTransaction.add(R.id.home_container,currentFragment,DataFragment.TAG);
                    }else{
                        fragmentTransaction.show(currentFragment);
                    }
                    refreshNavIcons();
                }
                break;
            case R.id.nav_item_mine:
                boolean isOpe = checkPermission("280", true);
                if (isOpe) {
                    selectNavButton(nav_item_mine);
                    refreshNavIcons();
                    if (currentFragment != null) {
                        fragmentTransaction.hide(currentFragment);
                    }
                    currentFragment = fragmentManager.findFragmentByTag(MineFragment.TAG);
                    if (currentFragment == null) {
                        currentFragment = new MineFragment();
                        fragmentTransaction.add(R.id.home_container, currentFragment, MineFragment.TAG);
                    } else {
                        fragmentTransaction.show(currentFragment);
                    }
                    RxBus.get().post("REFRESH_MINE", "REFRESH_MINE");
                }
                break;
            default:
                break;
        }
        fragmentTransaction.commit();
    }

    protected AppPresenter createAppPresenter() {
        return new AppPresenter();
    }

    /**
     * Reselecting the current button returns early and leaves its state alone; otherwise the old
     * button is cleared first, so at most one button is selected.
     */
    public void selectNavButton(NavBottomButton b) {
        if (selectedButton != null) {
            if (selectedButton == b) {
                return;
            }
            selectedButton.setSelected(false);
        }

        b.setSelected(true);
        selectedButton = b;
    }

    public void setNavIcon(@DrawableRes int ic_select, @DrawableRes int ic_normal, NavBottomButton b) {
        // Clearing the image leaves only the background drawable visible, and the background is
        // the selected or normal icon according to the button's current selected state.
        b.iconView.setImageResource(0);
        if (b.isSelected()) {
            b.iconView.setBackgroundResource(ic_select);
        } else {
            b.iconView.setBackgroundResource(ic_normal);
        }
    }

    /**
     * Has to run after selectNavButton so each button's isSelected is already up to date.
     */
    private void refreshNavIcons() {
        setNavIcon(R.mipmap.ic_home_select, R.mipmap.ic_home, nav_item_home);
        setNavIcon(R.mipmap.ic_shi_chang_select, R.mipmap.ic_shichang, nav_item_classification);
        setNavIcon(R.mipmap.ic_shu_ju_select, R.mipmap.ic_shu_ju, nav_item_data);
        setNavIcon(R.mipmap.ic_my_select, R.mipmap.ic_my, nav_item_mine);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // Back is always consumed here: it opens the exit dialog instead of letting the activity
        // finish.
        if (keyCode==KeyEvent.KEYCODE_BACK){
            showExitDialog();
            result = true;
        }else{
            result =  super.onKeyDown(keyCode, event);
        }
        return result;
    }

    private void showExitDialog() {
        ConfirmDialog dialog = new ConfirmDialog(MainActivity.this,"确认退出应用？","取消","确认");
        dialog.setCancelOnclickListener(new ConfirmDialog.CancelListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.setSureOnclickListener(new ConfirmDialog.OnSureClickListener() {
            @Override
            public void onSure() {
                dialog.dismiss();

                // The MQTT connection is closed and all activities finished, and the analytics SDK
                // is told of the process kill before the process is actually killed.
                MQTTService.close();
                MyApplication.getInstance().finishAllActivities();
                MobclickAgent.onKillProcess(activity);
                //杀死该应用进程
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        });
        dialog.showAt(nav_item_home);
    }

    @Override
    public void showMessage(String token) {
        // Saves the token together with the save time that refreshTokenIfNeeded measures its 3-day
        // period from.
        PrefsStore.getInstance(this).putString("TOKEN", token);
        PrefsStore.getInstance(this).putLong("LAST_SAVE_TOKEN_TIME", System.currentTimeMillis());
    }

    @Override
    public void showError(int code, String msg) {

    }

    @Override
    public void showMessages(List<AllunlineMessageBean> mMessages) {
        // Replaces the app-wide list rather than appending, so it holds only the latest fetch; a
        // notification is posted only for the first message and only when the list is non-empty.
        MyApplication.getAllUnlineMessages().clear();
        MyApplication.getAllUnlineMessages().addAll(mMessages);
        if (mMessages.size() > 0) {
            showNewMessageNotification(mMessages.get(0));
        }
    }

    private void showNewMessageNotification(AllunlineMessageBean message) {
        String content = message.getContent();
        Gson gson = new Gson();
        // The message content is JSON parsed into ImNewsBean; its user name and id go into the
        // intent that opens ChatMessageActivity when the notification is tapped.
        ImNewsBean newsBean = gson.fromJson(content, ImNewsBean.class);
        NotificationManager mNotificationManager = (NotificationManager) MyApplication.getInstance().getSystemService(NOTIFICATION_SERVICE);
        Intent notifyIntent = new Intent(MyApplication.getInstance(), ChatMessageActivity.class);
        notifyIntent.putExtra("name", newsBean.getUserName());  //传用户名字
        notifyIntent.putExtra("id", newsBean.getUserId());  //传id
        // With request code 0 and FLAG_UPDATE_CURRENT, a later notification's extras overwrite
        // those of the earlier PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(MyApplication.getInstance(), 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(MyApplication.getInstance())
                .setAutoCancel(true)
                .setContentTitle(newsBean.getUserName())
                .setSmallIcon(R.mipmap.ic_logo)
                .setContentIntent(pendingIntent);
        //判断message的类型
        if (newsBean.getType() == 0) {
            //文字内容
            builder.setContentText(newsBean.getTextString());
        } else {
            //其他类型
            builder.setContentText("您有一条新消息，请注意查收!");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setFullScreenIntent(pendingIntent, true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O a notification needs a channel; the package name serves as both the
            // channel id and its name, matching the id set on the builder.
            mNotificationManager.createNotificationChannel(new NotificationChannel(MyApplication.getInstance().getPackageName(), MyApplication.getInstance().getPackageName(), NotificationManager.IMPORTANCE_HIGH));
        }
        builder.setChannelId(MyApplication.getInstance().getPackageName());
        // The fixed id 1 makes each new notification replace the previous one rather than
        // stacking.
        mNotificationManager.notify(1, builder.build());
    }

    @Override
    public void showLoadError(int code, String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void showVersion(VersionBean bean) {
        // Stored before the type check so the dialog buttons and the permission callback see the
        // latest values.
        updateType = bean.getUpdateType();
        downloadUrl = bean.getDownLoadUrl();
        // Only types 0 and 1 lead to saved version data and a possible prompt; any other type
        // stops here.
        if (bean.getUpdateType() == 0 || bean.getUpdateType() == 1) {
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("serApp_verCode", bean.getVersionCode());
            editor.putString("downUrl", bean.getDownLoadUrl());
            editor.putString("serApp_verName", bean.getVersionName());
            editor.commit();

            // Example: local code "12" and server code "13" give 12 < 13, so the dialog opens;
            // equal or higher local codes do nothing. An empty local code counts as 0, and
            // Integer.valueOf throws NumberFormatException on non-numeric text.
            int localVersion = 0;
            if (!TextUtils.isEmpty(DeviceUtil.getVersionCode(this))){
                localVersion = Integer.valueOf(DeviceUtil.getVersionCode(this));
            }

            if (!TextUtils.isEmpty(bean.getVersionCode())&&localVersion < Integer.valueOf(bean.getVersionCode())) {//判断是否需要更新
                showUpdateDialog(bean);
            }
        }
    }

    @Override
    public void showDeleteError(int code, String msg) {

    }

    private void showUpdateDialog(VersionBean bean) {
        if (!isFinishing()) {
            final AlertDialog dialog = new AlertDialog.Builder(this, R.style.FullScreenDialog).create();
            // Not cancelable, so back presses and outside taps do not close it; only the two
            // buttons do.
            dialog.setCancelable(false);
            // The layout and size are applied after show(), since AlertDialog installs its own
            // content when first shown and would replace a view set earlier.
            dialog.show();
            Window window = dialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setGravity(Gravity.CENTER);
            View view = LayoutInflater.from(this).inflate(R.layout.pop_version_tip, null);
            TextView tv_version_name = (TextView) view.findViewById(R.id.tv_version_name);
            TextView tv_update_content = (TextView) view.findViewById(R.id.tv_update_content);
            TextView tv_update_soon = (TextView) view.findViewById(R.id.tv_update_soon);
            TextView tv_cancle = (TextView) view.findViewById(R.id.tv_cancle);
            // Type 1 is a forced update: the second button exits the app instead of postponing.
            if (bean.getUpdateType() == 1) {
                tv_cancle.setText("退出应用");
            } else {
                tv_cancle.setText("以后再说");
            }
            tv_version_name.setText("V" + bean.getVersionName());
            tv_update_content.setText(bean.getRemark());
            window.setContentView(view);
            WindowManager.LayoutParams params = window.getAttributes();  //获取对话框当前的参值
            params.width = WindowManager.LayoutParams.MATCH_PARENT;    //宽度
            params.height = WindowManager.LayoutParams.MATCH_PARENT;    //高度
            window.setAttributes(params);
            tv_update_soon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // From Android M the storage permission is checked at run time; when missing,
                    // request code 220 routes the answer to onRequestPermissionsResult, which
                    // starts the download there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(MainActivity.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    220);
                        } else {
                            updater.download(downloadUrl);
                        }
                    } else {
                        updater.download(downloadUrl);
                    }
                }
            });
            tv_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // For a forced update, declining finishes every activity.
                    if (bean.getUpdateType() == 1) {
                        MyApplication.getInstance().finishAllActivities();
                    }
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 220:
                // An empty grantResults array, as when the prompt is interrupted, counts as a
                // denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    updater.download(downloadUrl);
                } else {
                    ToastUtil.show(activity, "请前往设置开启存储权限");
                    // For a forced update a denied permission also ends this activity.
                    if (updateType == 1) {
                        finish();
                    }
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }
}
