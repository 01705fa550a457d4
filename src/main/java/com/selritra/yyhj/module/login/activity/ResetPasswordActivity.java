/*
 * Starts password recovery: the user enters a phone number, requests an SMS code and submits both
 * through QuickRegisterPresenter.quickRegister. The presenter answers via showCodeSent, which
 * starts the countdown on the code button. It also answers via showRegisterResult, which opens
 * SettingPasswordActivity with the returned key and the phone number. This screen stays open under
 * it until a CHANGE_PASSWORD_SUCC event arrives on RxBus.
 */
package com.selritra.yyhj.module.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.RegisterBean;
import com.selritra.yyhj.module.login.presenter.QuickRegisterPresenter;
import com.selritra.yyhj.module.login.view.QuickRegisterView;
import com.selritra.yyhj.util.FormValidator;
import com.selritra.yyhj.util.PhoneValidator;
import com.selritra.yyhj.util.ToastUtil;
import com.selritra.yyhj.widget.MyCountDownTimer;

public class ResetPasswordActivity extends ZBaseActivity<QuickRegisterPresenter> implements QuickRegisterView {

    @BindView(R.id.btn_reset_next)
    TextView btn_reset_next;

    @BindView(R.id.et_reset_account)
    EditText et_reset_account;
    @BindView(R.id.et_reset_code)
    EditText et_reset_code;
    @BindView(R.id.btn_reset_code)
    TextView btn_reset_code;
    @BindView(R.id.rel_back)
    RelativeLayout rel_back;

    @Override
    protected QuickRegisterPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.reset_password_activivty;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View root) {
        countDownTimer = new MyCountDownTimer(60000,1000,btn_reset_code);
        new FormValidator.ButtonStateBinder(btn_reset_next)
                .bindInputs(et_reset_account, et_reset_code);
    }

    MyCountDownTimer countDownTimer;

    @Override
    public void initData() {
        btn_reset_next.setOnClickListener(this);
        btn_reset_code.setOnClickListener(this);
        rel_back.setOnClickListener(this);
    }

    @Override
    public void initListeners() {

    }

    /**
     * Closes on the main thread when CHANGE_PASSWORD_SUCC is posted; the payload is ignored.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("CHANGE_PASSWORD_SUCC")})
    public void closeActivity(String data) {
        finish();
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.btn_reset_next:
                // Only the phone format is checked here, with no empty-code check before calling
                // the presenter. Arguments go as code, then phone.
                if (btn_reset_next.isSelected()) {
                    if (!PhoneValidator.isValidMobile(et_reset_account.getText().toString())) {
                        ToastUtil.show(this, "手机号错误，请重新输入");
                        return;
                    }
                    presenter.quickRegister(et_reset_code.getText().toString(), et_reset_account.getText().toString());
                }
                break;
            case R.id.btn_reset_code:
                // The old code is cleared before validation, so it is emptied even if the number
                // is then rejected.
                et_reset_code.setText("");
                if (TextUtils.isEmpty(et_reset_account.getText().toString())) {
                    ToastUtil.show(this, "手机号码不能为空");
                    return;
                }
                if (!PhoneValidator.isValidMobile(et_reset_account.getText().toString())) {
                    ToastUtil.show(this, "手机号错误，请重新输入");
                    return;
                }
                presenter.sendCode(et_reset_account.getText().toString());
                break;
            case R.id.rel_back:
                finish();
                break;
            default:
                break;
        }
    }

    protected QuickRegisterPresenter newPresenter() {
        return new QuickRegisterPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks on the button after destruction; showCodeSent then skips the null
        // timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void showCodeSent() {
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    @Override
    public void showError(int errorType, String msg) {
        // Empty or null messages are skipped, so a failure with no text shows no toast.
        if (!TextUtils.isEmpty(msg)){
            ToastUtil.show(this, msg);
        }
    }

    private String key;

    @Override
    public void showRegisterResult(RegisterBean bean) {
        key = bean.getKey();
        Intent intent = new Intent(this, SettingPasswordActivity.class);
        intent.putExtra("key", key);
        // The phone number is read from the field when the result arrives, so any edit made after
        // submitting is what gets passed.
        intent.putExtra("userPhone", et_reset_account.getText().toString());
        startActivity(intent);
    }

    @Override
    public void showRegisterError(int errorType, String errorMsg) {
        ToastUtil.show(this, errorMsg);
    }
}
