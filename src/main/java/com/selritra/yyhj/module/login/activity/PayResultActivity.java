/*
 * Shows a payment result page whose icon, status text, tip and action label depend on the
 * "isPaySuccess" intent extra, read once in initViews. The back row just closes the page. The
 * action label, whichever text it shows, posts a JUMP_LOGIN event on RxBus and then closes the
 * page. The page creates no presenter.
 */
package com.selritra.yyhj.module.login.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;

public class PayResultActivity extends ZBaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_status)
    ImageView iv_status;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.tv_login_soon)
    TextView tv_login_soon;
    @BindView(R.id.linear_back)
    LinearLayout linear_back;

    /**
     * Picks the success or failure icon and texts in initViews, from the "isPaySuccess" extra.
     */
    private boolean isPaySuccess = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View convertView) {
        tv_title.setText(getString(R.string.pay_result));
        // A missing extra counts as success.
        isPaySuccess = getIntent().getBooleanExtra("isPaySuccess", true);

        if (isPaySuccess) {
            iv_status.setBackgroundResource(R.mipmap.ic_pay_success);
            tv_status.setText("支付成功");
            tv_tip.setText("恭喜您成为示例平台代理商，立即登录开始赚钱吧");
            tv_login_soon.setText("立即登录");
        } else {
            iv_status.setBackgroundResource(R.mipmap.ic_pay_failure);
            tv_status.setText("支付失败");
            tv_tip.setText("抱歉，支付遇到问题，请尝试重新支付");
            tv_login_soon.setText("重新支付");
        }

    }

    @Override
    public void initData() {
        linear_back.setOnClickListener(this);
        tv_login_soon.setOnClickListener(this);

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.linear_back:
                finish();
                break;

            case R.id.tv_login_soon:
                // Posts before finishing, so subscribers to the JUMP_LOGIN tag receive the event;
                // the login label and the pay-again label both take this path.
                RxBus.get().post("JUMP_LOGIN", "JUMP_LOGIN");
                finish();
                break;
        }

    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created for this page.
        return null;
    }
}
