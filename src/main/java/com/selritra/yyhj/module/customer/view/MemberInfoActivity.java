/*
 * Shows one member's account details and lets the user block or unblock that member. The member id
 * comes from the intent extra "id", and MemberDetailPresenter loads the details into
 * showMemberDetail. The block button's text, set from the member's state, decides which presenter
 * action a click sends. After either action succeeds, the details are reloaded and an RxBus event
 * tagged REFERMERBER_SUCC is posted so subscribers to that tag can refresh.
 */
package com.selritra.yyhj.module.customer.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.member.MemberDetialInfo;
import com.selritra.yyhj.module.customer.presenter.MemberDetailPresenter;
import com.selritra.yyhj.util.PriceFormatUtil;
import com.selritra.yyhj.util.ToastUtil;

public class MemberInfoActivity extends ZBaseActivity implements MemberDetailView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_member_name)
    TextView tv_member_name;
    @BindView(R.id.tv_member_account)
    TextView tv_member_account;
    @BindView(R.id.tv_member_balance)
    TextView tv_member_balance;
    @BindView(R.id.tv_member_status)
    TextView tv_member_status;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;

    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_member_order_num)
    TextView tv_member_order_num;
    @BindView(R.id.tv_member_order_money)
    TextView tv_member_order_money;
    @BindView(R.id.tv_weiquan_order_num)
    TextView tv_weiquan_order_num;
    @BindView(R.id.tv_weiquan_order_money)
    TextView tv_weiquan_order_money;

    @BindView(R.id.tv_operat)
    TextView tv_operat;

    /**
     * Read in initViews and used for every load, block and unblock request. It is null if the
     * launching intent has no "id" extra.
     */
    private String memberId;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected MemberDetailPresenter newPresenter() {
        return new MemberDetailPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_info;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View rootView) {
        tv_title.setText("用户详情");
        memberId = getIntent().getStringExtra("id");

    }

    @Override
    public void initData() {
        iv_back.setOnClickListener(this);
        tv_operat.setOnClickListener(this);
    }

    /**
     * Loads with memberId, so it must run after initViews has stored that id.
     */
    @Override
    public void initListeners() {
        ((MemberDetailPresenter) presenter).loadMemberDetail(memberId);

    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();

                break;

            case R.id.tv_operat:
                // The button label is the only state kept here. "屏蔽", shown while the state is 0,
                // sends a block request under permission "330". Any other text, including the
                // layout's text before the first load, sends an unblock request under permission
                // "334".
                if("屏蔽".equals(tv_operat.getText().toString())){
                    if (checkPermission("330", true)) {
                        ((MemberDetailPresenter) presenter).addToBlacklist(memberId);

                    }
                }else{
                    if (checkPermission("334", true)) {
                        ((MemberDetailPresenter) presenter).removeFromBlacklist(memberId);
                    }
                }
                break;
        }
    }

    @Override
    public void showMemberDetail(final MemberDetialInfo info) {
        tv_member_name.setText(info.getMembersName());
        tv_member_account.setText("账号:" + info.getMembersAccount());
        // intValue drops any fractional part of the balance before it is formatted as cents.
        tv_member_balance.setText(PriceFormatUtil.centsToYuanTwoDecimals(info.getBalance().intValue()));
        // State 0 shows as normal with a block button. Any other state shows as blacklisted with
        // an unblock button.
        tv_member_status.setText(info.getState() == 0 ? "正常" : "黑名单");
        tv_operat.setText(info.getState() == 0 ? "屏蔽" : "解封");
        tv_create_time.setText("注册时间:"+info.getCreateTime());
        Glide.with(activity).load(info.getAvatar()).dontAnimate().into(iv_icon);
        tv_member_order_num.setText(info.getCountOfOrder());
        // The order and refund totals get a "¥ " prefix, while the balance above is shown without
        // one.
        tv_member_order_money.setText("¥ "+PriceFormatUtil.centsToYuanTwoDecimals(info.getTotalAmount()));
        tv_weiquan_order_num.setText(info.getRightsOrder());
        tv_weiquan_order_money.setText("¥ "+PriceFormatUtil.centsToYuanTwoDecimals(info.getReturnOrderAmount()));
    }


    @Override
    public void showError(int errorCode, String errorMsg) {
        ToastUtil.show(activity,errorMsg);
    }

    /**
     * Reloading refreshes the status and the button label, so the next click sends the opposite
     * action. The posted event carries its tag as its payload as well.
     */
    @Override
    public void onBlocked() {
        ((MemberDetailPresenter) presenter).loadMemberDetail(memberId);
        ToastUtil.show(activity,"拉黑成功");
        com.hwangjr.rxbus.RxBus.get().post("REFERMERBER_SUCC", "REFERMERBER_SUCC");

    }

    /**
     * Handles errors from the block and unblock requests by showing only the message.
     */
    @Override
    public void showActionError(int errorCode, String errorMsg) {
        ToastUtil.show(activity,errorMsg);
    }

    /**
     * Same steps as onBlocked, but with the other toast text.
     */
    @Override
    public void onUnblocked() {
        ((MemberDetailPresenter) presenter).loadMemberDetail(memberId);
        ToastUtil.show(activity,"解封成功");
        com.hwangjr.rxbus.RxBus.get().post("REFERMERBER_SUCC", "REFERMERBER_SUCC");
    }

    /**
     * Shows only the message, as the other error callbacks do.
     */
    @Override
    public void showOtherError(int errorCode, String errorMsg) {
        ToastUtil.show(activity,errorMsg);
    }
}
