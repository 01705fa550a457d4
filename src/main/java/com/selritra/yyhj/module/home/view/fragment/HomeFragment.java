/*
 * Drives the shop home screen: it shows today's sales, order, member and settlement figures
 * fetched by a HomePresenter, a grid of seven shop-management shortcuts, and a top-right popup
 * menu. A load starts through loadHome from initListeners, from a pull-to-refresh, or from the
 * SHOP_UPDATE_SUCC and WITHDRAW_SUCC bus events, and the result comes back through showHome or
 * showError. Every figure group and most navigation targets are gated by checkPermission with
 * their own code, and a figure whose check fails shows asterisks instead of data. A successful
 * load also copies shop values into MyApplication fields. The popup is rebuilt on every open and
 * is dismissed when the page stops being visible to the user.
 */
package com.selritra.yyhj.module.home.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.selritra.yyhj.MyApplication;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BaseLazyFragment;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.HomeFunctionBean;
import com.selritra.yyhj.bean.Homebean;
import com.selritra.yyhj.common.refresh.CustomRefreshHeader;
import com.selritra.yyhj.module.customer.view.CustomeManageActivity;
import com.selritra.yyhj.module.home.adapter.HomeFunctionAdapter;
import com.selritra.yyhj.module.home.presenter.HomePresenter;
import com.selritra.yyhj.module.home.view.HomeView;
import com.selritra.yyhj.module.home.view.activity.SupplierActivity;
import com.selritra.yyhj.module.mine.activity.CashAmountActivity;
import com.selritra.yyhj.module.mine.activity.OrderActivity;
import com.selritra.yyhj.module.shopmanage.activity.InvitateShopownerActivity;
import com.selritra.yyhj.module.shopmanage.activity.ShareShopActivity;
import com.selritra.yyhj.module.shopmanage.activity.ShopManageActivity;
import com.selritra.yyhj.util.ActivityLauncher;
import com.selritra.yyhj.util.PriceFormatUtil;
import com.selritra.yyhj.util.PrefsStore;
import com.selritra.yyhj.util.ToastUtil;
import com.selritra.yyhj.widget.XGridVIew;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.umeng.socialize.UMShareListener;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseLazyFragment implements HomeView {

    public final static String TAG = HomeFragment.class.getSimpleName();

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rel_top)
    RelativeLayout rel_top;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.frame_top)
    FrameLayout frame_top;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;/*刷新*/

    @BindView(R.id.tv_order_sum)
    TextView tv_order_sum;/*订单数量汇总*/
    @BindView(R.id.tv_goods_sum)
    TextView tv_goods_sum;/*销售数量汇总*/
    @BindView(R.id.tv_pay_money_sum)
    TextView tv_pay_money_sum;/*收款数量汇总*/
    @BindView(R.id.tv_add_new_member)
    TextView tv_add_new_member;/*新增会员总数量*/
    @BindView(R.id.tv_consignment_order)
    TextView tv_consignment_order;/*待发货*/
    @BindView(R.id.tv_safeguarding_right)
    TextView tv_safeguarding_right;/*维权*/
    @BindView(R.id.tv_already_settled_money)
    TextView tv_already_settled_money;/*已结算*/
    @BindView(R.id.tv_profit_money)
    TextView tv_profit_money;/*收益*/

    @BindView(R.id.main_gird_view)
    XGridVIew main_gird_view;/*首页功能列表*/

    @BindView(R.id.ll_add_new_member)
    LinearLayout ll_add_new_member;/*新增人数*/
    @BindView(R.id.ll_daifahuo)
    LinearLayout ll_daifahuo;/*待发货*/
    @BindView(R.id.ll_weiquan)
    LinearLayout ll_weiquan;/*维权*/
    @BindView(R.id.ll_yijiesuan)
    LinearLayout ll_yijiesuan;/*已结算金额*/

    /**
     * The popup currently open, or null once the page has been hidden; the item handlers and
     * setUserVisibleHint dismiss it through this reference.
     */
    PopupWindow popupWindow;
    UMShareListener shareListener;

    /**
     * Recomputed by setupPopupItems on each open from the stored DISTRIBUTOR_LEVEL, then handed to
     * ToastUtil.showPopupWindow together with the popup.
     */
    boolean showSecondItem = false;/*弹窗第二项是否可见*/

    /**
     * Parallel to icons: entry i of each array makes grid shortcut i, so both arrays must keep the
     * same length and order.
     */
    String[] titles = {"邀请店长", "推广店铺", "店铺装修", "商品管理", "分类管理", "发货管理","用户管理"};

    int[] icons = {R.mipmap.ic_fazhang_daili, R.mipmap.icon_gong_huo_shang, R.mipmap.icon_dianpu, R.mipmap.ic_goods_guanli, R.mipmap.ic_fenlei_guanli, R.mipmap.ic_fahuo_guanli,R.mipmap.ic_kehu_guanli};

    /**
     * Filled by buildFunctionList before initListeners hands it to HomeFunctionAdapter.
     */
    private List<HomeFunctionBean> functionList = new ArrayList<>();

    private HomeFunctionAdapter adapter;

    @Override
    protected BasePresenter buildPresenter() {
        // Delegates to the protected newPresenter, which a subclass can override to supply a
        // different HomePresenter; the casts elsewhere depend on it being one.
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View view) {
        // Requesting focus on the top frame gives it the initial focus, ahead of any other
        // focusable view in the layout.
        frame_top.setFocusable(true);
        frame_top.setFocusableInTouchMode(true);
        frame_top.requestFocus();
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.ic_gen_duo);
        // Paired with the unregister call in onDestroy; the @Subscribe methods below depend on
        // this pairing.
        RxBus.get().register(this);
        refreshLayout.setRefreshHeader((RefreshHeader) new CustomRefreshHeader(activity));
    }

    @Override
    public void initData() {
        iv_left.setOnClickListener(this);
        ll_add_new_member.setOnClickListener(this);
        ll_daifahuo.setOnClickListener(this);
        ll_weiquan.setOnClickListener(this);
        ll_yijiesuan.setOnClickListener(this);
        tv_title.setOnClickListener(this);
        iv_right.setOnClickListener(this);
        // Repeats the code-278 split from initListeners; the new-member and settled fields are not
        // touched on a pull.
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (checkPermission("278",false)) {
                    ((HomePresenter) presenter).loadHome();
                } else {
                    // No load runs in this branch, so showHome and showError will not close the
                    // header; it is closed here instead.
                    refreshlayout.closeHeaderOrFooter();
                    tv_profit_money.setText("*****");/*收益*/
                    tv_order_sum.setText("***");/*订单数量汇总*/
                    tv_pay_money_sum.setText("***");/*收款数量汇总*/
                    tv_goods_sum.setText("***");/*销售数量汇总*/
                    tv_consignment_order.setText("***");/*待发货*/
                    tv_safeguarding_right.setText("***");/*维权*/
                }
            }
        });
    }

    @Override
    public void initListeners() {
        // Has to run before the adapter below is built so the grid starts with every shortcut; the
        // list is never cleared, so each call appends another full set.
        buildFunctionList();

        // Code 278 gates earnings and the five counters; when it fails they are masked and no
        // request is made.
        if (checkPermission("278",false)) {
            ((HomePresenter) presenter).loadHome();
        } else {
            tv_profit_money.setText("*****");/*收益*/
            tv_order_sum.setText("***");/*订单数量汇总*/
            tv_pay_money_sum.setText("***");/*收款数量汇总*/
            tv_goods_sum.setText("***");/*销售数量汇总*/
            tv_consignment_order.setText("***");/*待发货*/
            tv_safeguarding_right.setText("***");/*维权*/
        }
        // New members and the settled amount have their own codes, checked separately from 278.
        if (!checkPermission("329",false)){
            tv_add_new_member.setText("***");/*新增人数*/
        }
        if (!checkPermission("386",false)){
            tv_already_settled_money.setText("***");/*已结算金额*/
        }
        adapter = new HomeFunctionAdapter(functionList, activity);
        main_gird_view.setAdapter(adapter);
    }

    /**
     * Reloads only under code 278, as initListeners does; the event payload is ignored.
     */
    @Subscribe(tags = @Tag("SHOP_UPDATE_SUCC"), thread = EventThread.MAIN_THREAD)
    public void RefreshShopInfo(String data) {
        if (checkPermission("278",false)) {
            ((HomePresenter) presenter).loadHome();
        }
    }

    /**
     * The same reload as RefreshShopInfo, run on the withdrawal event; data is unused.
     */
    @Subscribe(tags = @Tag("WITHDRAW_SUCC"), thread = EventThread.MAIN_THREAD)
    public void refreshCash(String data) {
        if (checkPermission("278",false)) {
            ((HomePresenter) presenter).loadHome();
        }
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            // iv_left falls through to tv_title, so both the logo and the shop name open shop
            // management.
            case R.id.iv_left:
            case R.id.tv_title://店铺管理
                if (checkPermission("385",true)) {
                    navigateTo(ShopManageActivity.class, false);
                }
                break;
            case R.id.iv_right:
                showPopupMenu();
                break;
            case R.id.ll_add_new_member://新用户
                // This entry checks through ToastUtil.checkPermission with the activity, not the
                // fragment's own checkPermission used by the other cases.
                if (ToastUtil.checkPermission(activity,"315",true)) {
                    ActivityLauncher.startActivity(activity, CustomeManageActivity.class);
                }
                break;
            case R.id.ll_daifahuo://待发货
                if (checkPermission("420",true)) {
                    // Both order entries open OrderActivity and differ only in the label string
                    // passed as the curOrder extra.
                    Intent intent = new Intent(activity, OrderActivity.class);
                    intent.putExtra("curOrder", "待发货");
                    startActivity(intent);
                }
                break;
            case R.id.ll_weiquan://维权
                if (checkPermission("422",true)) {
                    Intent intent = new Intent(activity, OrderActivity.class);
                    intent.putExtra("curOrder", "维权订单");
                    startActivity(intent);
                }
                break;
            case R.id.ll_yijiesuan://已结算
                if (checkPermission("404",true)) {
                    navigateTo(CashAmountActivity.class, false);
                }
                break;
        }
    }

    /*显示右上角弹出菜单*/
    private void showPopupMenu() {
        // A new view and popup are created on every open, so the listeners and showSecondItem
        // match the DISTRIBUTOR_LEVEL stored at that moment.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_top_item, null);
        // Must run before showPopupWindow below, which reads the showSecondItem value that this
        // call sets.
        setupPopupItems(contentView);
        // Width is a third of the top bar, by integer division: a 1080 px bar gives a 360 px
        // popup. The last argument makes the popup focusable.
        popupWindow = new PopupWindow(contentView, rel_top.getWidth() / 3, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The x offset is the icon width minus the popup width, plus 5 px: a 360 px popup and a
        // 100 px icon give -360 + 100 + 5 = -255. The y offset is 5 dp converted to pixels.
        ToastUtil.showPopupWindow(popupWindow, iv_right, (-popupWindow.getWidth() + iv_right.getWidth()) + 5, ToastUtil.dpToPx(activity, 5.0f), showSecondItem);
    }

    private void setupPopupItems(View contentView) {
        LinearLayout one = (LinearLayout) contentView.findViewById(R.id.ll_one);
        View oneLine = contentView.findViewById(R.id.view_line);
        LinearLayout two = (LinearLayout) contentView.findViewById(R.id.ll_two);
        View twoLine = contentView.findViewById(R.id.view_two);
        LinearLayout three = (LinearLayout) contentView.findViewById(R.id.ll_three);
        // Levels 1 and 2 both leave item two as inflated and clear the flag. Any other stored
        // level makes item two visible and sets the flag.
        if (PrefsStore.getInstance(activity).getInt("DISTRIBUTOR_LEVEL") == 1) {
            showSecondItem = false;
        } else if (PrefsStore.getInstance(activity).getInt("DISTRIBUTOR_LEVEL") == 2) {
            showSecondItem = false;
        } else {
            two.setVisibility(View.VISIBLE);
            showSecondItem = true;
        }
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation and dismissal happen only when the check passes, so a failed check
                // leaves the popup open. The null check covers a popup already released by
                // setUserVisibleHint.
                if (checkPermission("282",true)) {
                    navigateTo(InvitateShopownerActivity.class, false);
                    if (popupWindow != null) popupWindow.dismiss();
                }
            }
        });
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkPermission("283",true)) {
                    navigateTo(ShareShopActivity.class, false);
                    if (popupWindow != null) popupWindow.dismiss();
                }
            }
        });
        three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The third item navigates without any permission check.
                navigateTo(SupplierActivity.class, false);
                if (popupWindow != null) popupWindow.dismiss();
            }
        });
    }

    protected HomePresenter newPresenter() {
        return new HomePresenter();
    }

    private void buildFunctionList() {
        // Reads icons at the same index as titles, so icons must be at least as long as titles or
        // this throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < titles.length; i++) {
            HomeFunctionBean functionBean = new HomeFunctionBean();
            functionBean.setIcon(icons[i]);
            functionBean.setTitle(titles[i]);
            functionList.add(functionBean);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // When the page is hidden the popup is closed and released, and the next open builds a
        // fresh one; super still runs for both states.
        if (!isVisibleToUser&&popupWindow!=null){
            popupWindow.dismiss();
            popupWindow=null;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void showHome(Homebean homebean) {/*首页数据加载成功*/
        // Checked first because loads from initListeners and bus events start without a pull in
        // progress.
        if (refreshLayout.isRefreshing())
            refreshLayout.finishRefresh();
        // An empty shop name keeps whatever title is already shown.
        if (!TextUtils.isEmpty(homebean.getShopName()))
            tv_title.setText(homebean.getShopName());
        // These global fields are overwritten on every successful load.
        MyApplication.getInstance().h5Url = (homebean.getShopUrl());
        MyApplication.getInstance().sessionId = (homebean.getShopName());
        MyApplication.getInstance().userName = (homebean.getLogo());

        tv_profit_money.setText(PriceFormatUtil.centsToYuanTwoDecimals(homebean.getTodaysEarnings()));/*收益*/

        // Appending "" makes a String, so setText never takes a numeric count as a string resource
        // ID.
        tv_order_sum.setText(homebean.getCountOrderToday() + "");/*订单数量汇总*/
        tv_pay_money_sum.setText(homebean.getCountPayOfPeople() + "");/*收款数量汇总*/
        tv_goods_sum.setText(homebean.getCountOfSellOutGoods() + "");/*销售数量汇总*/

        String str = homebean.getOrderToBeDelivered() + " 笔待发货";
        SpannableString spStr = new SpannableString(str);
        // The span starts right after the digits and runs to the end, greying only the unit text.
        // With 12 pending orders the text is "12 笔待发货": the span covers indexes 2 to 7, and "12"
        // keeps the default colour.
        spStr.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), (homebean.getOrderToBeDelivered() + "").length(), spStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_consignment_order.setText(spStr);

        String str2 = homebean.getRealTimeRightOrdersNum() + " 笔维权订单";
        SpannableString spStr2 = new SpannableString(str2);
        // The same digits-then-grey pattern, used for the rights-protection count here and for new
        // members below.
        spStr2.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), (homebean.getRealTimeRightOrdersNum() + "").length(), spStr2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_safeguarding_right.setText(spStr2);

        // The default head icon is shown while the logo loads and if it fails to load; the image
        // is cropped to fill iv_left.
        Glide.with(activity)
                .load(homebean.getLogo())
                .placeholder(R.mipmap.icon_default_head)
                .centerCrop()
                .error(R.mipmap.icon_default_head)
                .into(iv_left);

        // Rechecking 329 and 386 keeps the asterisks set in initListeners from being replaced when
        // data arrives.
        if (checkPermission("329",false)) {
            String str3 = homebean.getCountNewMembers() + " 位新增";
            SpannableString spStr3 = new SpannableString(str3);
            spStr3.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), (homebean.getCountNewMembers() + "").length(), spStr3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_add_new_member.setText(spStr3);
        }

        if (checkPermission("386",false)) {
            tv_already_settled_money.setText("¥ " + PriceFormatUtil.centsToYuanTwoDecimals(homebean.getSettledAmount()));/*已结算*/
        }

    }

    @Override
    public void showError(int errorCode, String msg) {
        // Closes an in-progress pull so the header does not stay open after a failed load;
        // errorCode is not used.
        if (refreshLayout.isRefreshing())
            refreshLayout.finishRefresh();
        ToastUtil.showToast(activity, msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once this runs, RefreshShopInfo and refreshCash no longer receive events for this
        // instance.
        RxBus.get().unregister(this);
    }
}
