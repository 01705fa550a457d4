/*
 * Shows the details of one lower-level shop. It reads the shop id from the launching intent and
 * asks AgentPresenter to load that shop. When the presenter calls back showAgentInfo it fills the
 * bound views, and when it calls back showError it shows a toast. The id stored in initViews is
 * both what loadAgent receives in initListeners and what is printed in the shop id line, so it
 * must be stored before the load starts. The back arrow finishes the activity.
 */
package com.selritra.yyhj.module.customer.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.member.BaseAgentInfo;
import com.selritra.yyhj.module.customer.presenter.AgentPresenter;
import com.selritra.yyhj.util.PriceFormatUtil;
import com.selritra.yyhj.util.ToastUtil;

public class LowAgentInfoActivity extends ZBaseActivity implements AgentInfoView {

    /**
     * Holds the intent extra "id". It is null if the launching intent has no such extra, and that
     * null is then what loadAgent receives.
     */
    String shopId;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_member_name)
    TextView tv_member_name;
    @BindView(R.id.tv_shop_id)
    TextView tv_shop_id;
    @BindView(R.id.tv_member_balance)
    TextView tv_member_balance;
    @BindView(R.id.tv_member_status)
    TextView tv_member_status;
    @BindView(R.id.tv_creat_time)
    TextView tv_creat_time;

    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_member_order_num)
    TextView tv_member_order_num;
    @BindView(R.id.tv_member_order_money)
    TextView tv_member_order_money;
    @BindView(R.id.tv_weiquan_order)
    TextView tv_weiquan_order;
    @BindView(R.id.tv_weiquan_money)
    TextView tv_weiquan_money;
    @BindView(R.id.tv_seller_num)
    TextView tv_seller_num;
    @BindView(R.id.tv_sum_money)
    TextView tv_sum_money;
    @BindView(R.id.tv_divide_money)
    TextView tv_divide_money;
    @BindView(R.id.tv_divide_time)
    TextView tv_divide_time;
    /**
     * This row is shown for grades 0 and 1 and hidden for every other grade in showAgentInfo.
     */
    @BindView(R.id.ll_fencheng)
    LinearLayout ll_fencheng;
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * This method is protected and typed as AgentPresenter, so a subclass can return a different
     * AgentPresenter. The casts in this class rely on the presenter being one.
     */
    protected AgentPresenter newPresenter() {
        return new AgentPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_low_agent_info;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View rootView) {
        tv_title.setText(activity.getString(R.string.customer_agent_title));
        shopId = getIntent().getStringExtra("id");
    }

    @Override
    public void initData() {
        // Registers this activity as the click listener for the back arrow. The click is handled
        // in the iv_back case of onWidgetClick.
        iv_back.setOnClickListener(this);
    }

    /**
     * Starts the load with shopId. It depends on initViews having stored that id first; otherwise
     * loadAgent receives null.
     */
    @Override
    public void initListeners() {
        ((AgentPresenter) presenter).loadAgent(shopId);
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();

                break;
        }
    }

    @Override
    public void showAgentInfo(BaseAgentInfo info) {
        tv_member_name.setText(info.getSellerShop().getName());
        tv_shop_id.setText("店铺ID: "+shopId);

        // Grade 0 shows "A级" and grade 1 shows "B级", and both make the ll_fencheng row visible.
        // Any other value, such as 2 or -1, falls through to "C级" and hides that row.
        if(info.getSellerShop().getSellerGrade()==0){
            tv_member_balance.setText("A级");
            ll_fencheng.setVisibility(View.VISIBLE);
        }else if(info.getSellerShop().getSellerGrade()==1){
            tv_member_balance.setText("B级");
            ll_fencheng.setVisibility(View.VISIBLE);
        }else {
            tv_member_balance.setText("C级");
            ll_fencheng.setVisibility(View.GONE);
        }
        tv_creat_time.setText("注册时间:"+info.getSellerShop().getCreateTime());
        // Status codes 0 to 3 map to four labels. Any other code leaves tv_member_status with
        // whatever text it had before, such as the label from an earlier load.
        if (info.getSellerShop().getStatus()==0){
            tv_member_status.setText("营业中");
        }else  if (info.getSellerShop().getStatus()==1){
            tv_member_status.setText("已打烊");
        }else  if (info.getSellerShop().getStatus()==2){
            tv_member_status.setText("已下线");
        }else  if (info.getSellerShop().getStatus()==3){
            tv_member_status.setText("未认证");
        }
        Glide.with(activity).load(info.getSellerShop().getLogoUrl()).dontAnimate().into(iv_icon);
        // Concatenating with "" turns the count into text. Passing an int straight to setText
        // would be read as a string resource id.
        tv_member_order_num.setText(""+info.getMembersCount());
        tv_member_order_money.setText(info.getSellerShop().getStoreQuantity());
        tv_seller_num.setText(info.getSellerShop().getTotalSales());
        // Uses the same string conversion as the member count, for the refund count.
        tv_weiquan_order.setText(info.getSellerShop().getRefundCount()+"");

        // Both checks work on the String.valueOf form, so a turnover of 0 prints "¥0.00" with no
        // space. Any other value goes through centsToYuanTwoDecimals and gets the "¥ " prefix with
        // a space.
        if (TextUtils.isEmpty(String.valueOf(info.getSellerShop().getShopTurnover())) || "0".equals(String.valueOf(info.getSellerShop().getShopTurnover()))) {
            tv_sum_money.setText("¥0.00");
        } else {
            tv_sum_money.setText("¥ " + PriceFormatUtil.centsToYuanTwoDecimals(info.getSellerShop().getShopTurnover()));
        }
        // The refund amount follows the same rule as the turnover: its text is checked for empty
        // or "0" before it is formatted.
        if (TextUtils.isEmpty(String.valueOf(info.getSellerShop().getRefundAmount())) || "0".equals(String.valueOf(info.getSellerShop().getRefundAmount()))) {
            tv_weiquan_money.setText("¥0.00");
        } else {
            tv_weiquan_money.setText("¥ " + PriceFormatUtil.centsToYuanTwoDecimals(info.getSellerShop().getRefundAmount()));
        }
        // Pumping number text that is null or empty shows "0" instead of a blank.
        if (TextUtils.isEmpty(info.getSellerShop().getPumpingNumber())) {
            tv_divide_time.setText("0");
        } else {
            tv_divide_time.setText(info.getSellerShop().getPumpingNumber());
        }
        // TextUtils.isEmpty takes text, so the amount is a CharSequence and goes through
        // parseToTwoDecimalText instead of the cents converter. Null or empty text shows "¥0.00".
        if (TextUtils.isEmpty(info.getSellerShop().getAmountOfMoney())) {
            tv_divide_money.setText("¥0.00");
        } else {
            tv_divide_money.setText("¥ "+ PriceFormatUtil.parseToTwoDecimalText(info.getSellerShop().getAmountOfMoney()));
        }
    }


    @Override
    public void showError(int errorCode, String errorMsg) {
        // Shows only the message in a toast; the error code is ignored.
        ToastUtil.show(activity,errorMsg);
    }
}
