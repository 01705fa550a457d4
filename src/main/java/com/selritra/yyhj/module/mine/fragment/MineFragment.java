/*
 * Shows the merchant's own page: a shop header, two money balances, an unread-notice badge, and
 * entry points to shop management, notices, settings, the money screens, order lists and chat
 * management. On startup initListeners asks MineHomePresenter for shop info, balances and notice
 * types. The presenter answers through the AccountView callbacks showShopInfo, showAccountMoney
 * and showNoticeTypes, or through the matching error callbacks. RxBus events tagged WITHDRAW_SUCC,
 * REFRESH_MINE and CHANGE_MESSAGE_COUNT repeat some or all of these loads later. Balances are
 * fetched only when checkPermission("386", false) passes, and most navigation is gated by its own
 * permission code.
 */
package com.selritra.yyhj.module.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.BaseLazyFragment;
import com.selritra.yyhj.bean.account.AccountMoney;
import com.selritra.yyhj.bean.account.ShopBean;
import com.selritra.yyhj.bean.notice.NoticeTypeBean;
import com.selritra.yyhj.module.im.activity.ChatManageActivity;
import com.selritra.yyhj.module.mine.activity.AccountAmountActivity;
import com.selritra.yyhj.module.mine.activity.CashAmountActivity;
import com.selritra.yyhj.module.mine.activity.NoticeActivity;
import com.selritra.yyhj.module.mine.activity.OrderActivity;
import com.selritra.yyhj.module.mine.activity.SettingActivity;
import com.selritra.yyhj.module.mine.presenter.MineHomePresenter;
import com.selritra.yyhj.module.mine.view.AccountView;
import com.selritra.yyhj.module.shopmanage.activity.ShopManageActivity;
import com.selritra.yyhj.util.PriceFormatUtil;
import com.selritra.yyhj.util.PrefsStore;
import com.selritra.yyhj.util.StatusBarUtil;
import com.selritra.yyhj.util.ToastUtil;

import java.util.List;

/**
 * Describe:我的界面
 */
public class MineFragment extends BaseLazyFragment implements AccountView {

    /**
     * Simple class name, usable as a tag for logging or fragment transactions.
     */
    public static final String TAG = MineFragment.class.getSimpleName();

    @BindView(R.id.linear_user_info)
    LinearLayout linear_user_info;
    @BindView(R.id.frame_message)
    FrameLayout frame_message;
    @BindView(R.id.tv_message_count)
    TextView tv_message_count;
    @BindView(R.id.rel_chat_manage)
    RelativeLayout rel_chat_manage;
    @BindView(R.id.rel_setting)
    RelativeLayout rel_setting;
    @BindView(R.id.linear_shop_info)
    LinearLayout linear_shop_info;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.rel_unsettled_money)
    RelativeLayout rel_unsettled_money;
    @BindView(R.id.tv_unsettled_money)
    TextView tv_unsettled_money;
    @BindView(R.id.rel_account_amount)
    RelativeLayout rel_account_amount;
    @BindView(R.id.tv_account_amount)
    TextView tv_account_amount;
    @BindView(R.id.linear_all_order)
    LinearLayout linear_all_order;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.tv_shop_id)
    TextView tv_shop_id;
    @BindView(R.id.linear_wait_pay)
    LinearLayout linear_wait_pay;
    @BindView(R.id.linear_wait_send)
    LinearLayout linear_wait_send;
    @BindView(R.id.linear_finished)
    LinearLayout linear_finished;
    @BindView(R.id.linear_safeguard)
    LinearLayout linear_safeguard;
    @BindView(R.id.tv_yx_tool)
    TextView tv_yx_tool;
    @BindView(R.id.tv_yx_activities)
    TextView tv_yx_activities;
    @BindView(R.id.tv_tg_ll)
    TextView tv_tg_ll;

    /**
     * Holds the id from the last showShopInfo call whose id was non-empty; it stays null until
     * then and is passed as the "id" extra to ChatManageActivity.
     */
    String shopId;

    private boolean layoutReady = false;

    /**
     * Delegates to createPresenter, so an override of that method can supply a different
     * MineHomePresenter.
     */
    @Override
    protected BasePresenter buildPresenter() {
        return createPresenter();
    }

    @Override
    public int getLayoutId() {
        // Paired with RxBus.get().unregister(this) in onDestroyView. Both calls take this fragment, so keep them
        // together if either one moves.
        RxBus.get().register(this);
        // Runs just before the layout id is returned, so the host activity's status bar style is
        // set whenever the base class asks for this layout.
        StatusBarUtil.setLightStatusBar(getActivity(), true);
        return R.layout.fragment_mine;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View layout) {
        // Copies the header's current layout params into a FrameLayout version and sets its top
        // margin to the status bar height, so the user info block starts below the status bar
        // rather than under it.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(linear_user_info.getLayoutParams());
        layoutParams.setMargins(0, ToastUtil.getStatusBarHeight(getActivity()), 0, 0);
        linear_user_info.setLayoutParams(layoutParams);
        layoutReady = true;
    }

    @Override
    public void initData() {
        // The fragment is the click listener for every view here, and onWidgetClick tells them
        // apart by view id.
        linear_shop_info.setOnClickListener(this);
        frame_message.setOnClickListener(this);
        rel_setting.setOnClickListener(this);
        rel_unsettled_money.setOnClickListener(this);
        rel_account_amount.setOnClickListener(this);
        linear_all_order.setOnClickListener(this);
        linear_wait_pay.setOnClickListener(this);
        linear_wait_send.setOnClickListener(this);
        linear_finished.setOnClickListener(this);
        linear_safeguard.setOnClickListener(this);
        tv_yx_tool.setOnClickListener(this);
        tv_yx_activities.setOnClickListener(this);
        tv_tg_ll.setOnClickListener(this);
        rel_chat_manage.setOnClickListener(this);
    }

    @Override
    public void initListeners() {
        ((MineHomePresenter) presenter).loadShopInfo();
        // Without permission "386" both amount fields are filled with asterisks, so they never
        // show an empty or earlier value.
        if (checkPermission("386", false)) {
            ((MineHomePresenter) presenter).loadAccountMoney();
        } else {
            tv_unsettled_money.setText("*****");
            tv_account_amount.setText("*****");
        }
        ((MineHomePresenter) presenter).loadNoticeTypes();
    }

    @Override
    public void onWidgetClick(View view) {
        // Each case opens one screen, most of them only after checkPermission with true as the
        // second argument; when that check fails nothing is opened.
        switch (view.getId()) {
            case R.id.linear_shop_info:             //商铺信息
                if (checkPermission("385", true)){
                    navigateTo(ShopManageActivity.class, false);
                }
                break;
            case R.id.frame_message:                //消息
                navigateTo(NoticeActivity.class, false);
                break;
            case R.id.rel_setting:                  //系统设置
                navigateTo(SettingActivity.class, false);
                break;
            case R.id.rel_unsettled_money:          //未结算金额
                if (checkPermission("404", true)){
                    navigateTo(AccountAmountActivity.class, false);
                }
                break;
            case R.id.rel_account_amount:           //提现可用金额
                if (checkPermission("406", true)){
                    navigateTo(CashAmountActivity.class, false);
                }
                break;
            case R.id.linear_all_order:             //全部订单
                if (checkPermission("414", true)){
                    navigateTo(OrderActivity.class, false);
                }
                break;
            case R.id.linear_wait_pay:              //待付款
                if (checkPermission("419", true)) {
                    // The four order cases differ only in their permission code and the title
                    // string sent as the "curOrder" extra to OrderActivity.
                    Intent intentWaitPay = new Intent(activity, OrderActivity.class);
                    intentWaitPay.putExtra("curOrder", "待付款");
                    startActivity(intentWaitPay);
                }
                break;
            case R.id.linear_wait_send:             //待发货
                if (checkPermission("420", true)){
                    Intent intentWaitSend = new Intent(activity, OrderActivity.class);
                    intentWaitSend.putExtra("curOrder", "待发货");

                    startActivity(intentWaitSend);
                }
                break;
            case R.id.linear_finished:              //待收货
                if (checkPermission("421", true)){
                    Intent intentWaitReceive = new Intent(activity, OrderActivity.class);
                    intentWaitReceive.putExtra("curOrder", "待收货");
                    startActivity(intentWaitReceive);
                }
                break;
            case R.id.linear_safeguard:             //维权订单
                if (checkPermission("422", true)){
                    Intent intentSafeguard = new Intent(activity, OrderActivity.class);
                    intentSafeguard.putExtra("curOrder", "维权订单");

                    startActivity(intentSafeguard);
                }
                break;
            case R.id.rel_chat_manage:              //聊天管理
                if (checkPermission("481", true)){
                    Intent intentChat = new Intent(activity, ChatManageActivity.class);
                    // shopId can still be null here if no shop info with a non-empty id has
                    // arrived yet.
                    intentChat.putExtra("id", shopId);
                    startActivity(intentChat);
                }
                break;

        }
    }

    /**
     * Builds a new presenter on each call; buildPresenter is its only caller in this class.
     */
    protected MineHomePresenter createPresenter() {
        return new MineHomePresenter();
    }

    /**
     * Delivered on the main thread, so the presenter's callbacks can touch views; the event string
     * is ignored and only the balances are reloaded.
     */
    @Subscribe(tags = {@Tag("WITHDRAW_SUCC")}, thread = EventThread.MAIN_THREAD)
    public void refreshCash(String event) {
        ((MineHomePresenter) presenter).loadAccountMoney();
    }

    /**
     * Repeats the full startup load: shop info, notice counts, then either the balances or the
     * masked placeholder, under the same "386" rule as initListeners.
     */
    @Subscribe(tags = {@Tag("REFRESH_MINE")}, thread = EventThread.MAIN_THREAD)
    public void RefreshMine(String event) {
        ((MineHomePresenter) presenter).loadShopInfo();
        ((MineHomePresenter) presenter).loadNoticeTypes();
        if (checkPermission("386", false)) {
            ((MineHomePresenter) presenter).loadAccountMoney();
        } else {
            tv_unsettled_money.setText("*****");
            tv_account_amount.setText("*****");
        }
    }

    /**
     * The badge is recomputed by reloading every notice type rather than by adjusting the shown
     * count locally.
     */
    @Subscribe(tags = {@Tag("CHANGE_MESSAGE_COUNT")}, thread = EventThread.MAIN_THREAD)
    public void changeCount(String event) {
        ((MineHomePresenter) presenter).loadNoticeTypes();
    }

    @Override
    public void showShopInfo(ShopBean shopBean) {
        // Name and id are written only when non-empty, so a blank field in a later response keeps
        // the value already on screen.
        if (!TextUtils.isEmpty(shopBean.getName())) {
            tv_shop_name.setText(shopBean.getName());
        }
        // The pay-password phone number is stored on every call, even when the response carries an
        // empty one.
        PrefsStore.getInstance(activity).putString("PAY_MOBILE_PHONE",shopBean.getPayPasswordMobile());// 设置支付密码手机号
        if (!TextUtils.isEmpty(shopBean.getId())) {
            tv_shop_id.setText(shopBean.getId());
            shopId = shopBean.getId();
        }
        // Glide loads the logo asynchronously into the header image, bound to the activity's
        // lifecycle.
        Glide.with(activity).load(shopBean.getLogoUrl()).into(iv_head);
    }

    @Override
    public void showError(int errCode, String errMsg) {
        ToastUtil.showToast(activity, errMsg);
    }

    @Override
    public void showAccountMoney(AccountMoney money) {
        // Both values are converted from cents by PriceFormatUtil before they are displayed.
        tv_unsettled_money.setText(PriceFormatUtil.centsToYuanTwoDecimals(money.getUnsettledMoney().doubleValue()));
        tv_account_amount.setText(PriceFormatUtil.centsToYuanTwoDecimals(money.getMoney().longValue()));
    }

    @Override
    public void showShopError(int errCode, String errMsg) {
        ToastUtil.showToast(activity, errMsg);
    }

    @Override
    public void showNoticeTypes(List<NoticeTypeBean> data) {
        // An empty list leaves the badge as it was. Otherwise the unread counts of all types are
        // summed, so types with 3, 0 and 5 unread give 8.
        if (data.size() > 0) {
            int countTotal = 0;
            for (int i = 0; i < data.size(); i++) {
                countTotal += data.get(i).getUnReadCount();
            }
            setCountText(tv_message_count, countTotal);
        }
    }

    @Override
    public void showNoticeError(int errCode, String errMsg) {
        ToastUtil.showToast(activity, errMsg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, tagged events would keep calling the presenter and touching views after
        // this view is gone.
        RxBus.get().unregister(this);
    }

    /**
     * A count of 0 or less hides the badge but keeps its space (INVISIBLE), 1 to 99 shows the
     * number, and anything above 99 is capped. For example, 8 shows "8" and 150 shows "99+".
     */
    private void setCountText(TextView tv, int countSize) {
        if (countSize <= 0) {
            tv.setVisibility(View.INVISIBLE);
        } else {
            tv.setVisibility(View.VISIBLE);
            if (countSize > 99) {
                tv.setText("99+");
            } else {
                tv.setText(countSize + "");
            }
        }
    }
}
