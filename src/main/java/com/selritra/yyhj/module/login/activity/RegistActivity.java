/*
 * Collects a phone number, an SMS code and a registration code. It asks RegisterPresenter to send
 * the code or to register, then passes the returned key and default province and city codes to
 * RegistActivity's next screen, RegistSettingActivity. Views wired in initData send their clicks
 * to onWidgetClick, which checks the fields before calling the presenter. The presenter answers
 * through the RegisterView callbacks: showCodeSent starts the countdown on the code button, and
 * showRegisterResult opens the next screen while this one stays underneath. The activity finishes
 * when RegistSettingActivity posts REGISTER_SUCC or JUMP_LOGIN on RxBus.
 */
package com.selritra.yyhj.module.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.RegisterBean;
import com.selritra.yyhj.module.login.presenter.RegisterPresenter;
import com.selritra.yyhj.module.login.view.RegisterView;
import com.selritra.yyhj.util.PhoneValidator;
import com.selritra.yyhj.util.RegisterFormValidator;
import com.selritra.yyhj.util.ToastUtil;
import com.selritra.yyhj.widget.MyCountDownTimer;

public class RegistActivity extends ZBaseActivity<RegisterPresenter> implements RegisterView {

    @BindView(R.id.et_regist_account)
    EditText et_regist_account;
    @BindView(R.id.et_regist_code)
    EditText et_regist_code;
    @BindView(R.id.et_regist_extension_code)
    EditText et_regist_extension_code;
    @BindView(R.id.btn_regist_next)
    TextView btn_regist_next;

    @BindView(R.id.btn_get_code)
    TextView btn_get_code;

    @BindView(R.id.tv_login_regist)
     TextView tv_login_regist;
    private String key;
    private boolean agreeChecked = false;

    @BindView(R.id.tv_privacy_agreement)
    TextView tv_privacy_agreement;

    @BindView(R.id.checkbox)
    CheckBox checkBox;

    @Override
    protected RegisterPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.regist_activivty;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View root) {
        // One timer per activity is tied to the code button. It is started only from showCodeSent,
        // after the presenter confirms sending, not on the click itself.
        countDownTimer = new MyCountDownTimer(60000,1000,btn_get_code);

        // Gives the next button, the checkbox and the three inputs to the binder; onWidgetClick
        // treats the button's selected state as its enabled flag.
        new RegisterFormValidator.ButtonStateBinder(btn_regist_next,checkBox)
                .bindInputs(et_regist_account, et_regist_code, et_regist_extension_code);

    }

    MyCountDownTimer countDownTimer;

    @Override
    public void initData() {
        btn_get_code.setOnClickListener(this);
        btn_regist_next.setOnClickListener(this);
        tv_login_regist.setOnClickListener(this);
        tv_privacy_agreement.setOnClickListener(this);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.btn_regist_next:
                // A click while the button is not selected does nothing. The checks run in order
                // and stop at the first failure with a toast: phone format, then empty SMS code,
                // then empty registration code.
                if (btn_regist_next.isSelected()) {
                    if (!PhoneValidator.isValidMobile(et_regist_account.getText().toString())) {
                        ToastUtil.show(this, "手机号错误，请重新输入");
                        return;
                    }
                    if (TextUtils.isEmpty(et_regist_code.getText().toString())) {
                        ToastUtil.show(this, "请输入验证码");
                        return;
                    }
                    if (TextUtils.isEmpty(et_regist_extension_code.getText().toString())) {
                        ToastUtil.show(this, "请输入注册码");
                        return;
                    }
                    // Arguments go in the order SMS code, phone, registration code, which differs
                    // from the field order on screen.
                    presenter.register(et_regist_code.getText().toString(),et_regist_account.getText().toString(),et_regist_extension_code.getText().toString());
                }
                break;
            case R.id.btn_get_code:
                // The code field is cleared before validation, so it is emptied even when the
                // phone check then fails.
                et_regist_code.setText("");
                if (TextUtils.isEmpty(et_regist_account.getText().toString())) {
                    ToastUtil.show(this, "手机号码不能为空");
                    return;
                }
                if (!PhoneValidator.isValidMobile(et_regist_account.getText().toString())) {
                    ToastUtil.show(this, "手机号错误，请重新输入");
                    return;
                }
                presenter.sendCode(et_regist_account.getText().toString());
                break;
            case R.id.tv_login_regist:
                finish();
                break;
            case R.id.tv_privacy_agreement:
                startActivity(new Intent(activity,PrivacyAgreementActivity.class));
                break;
            default:
                break;
        }


    }

    protected RegisterPresenter newPresenter() {
        return new RegisterPresenter();
    }

    /**
     * Closes this screen on the main thread when RegistSettingActivity posts REGISTER_SUCC after
     * the password is set; the String payload is ignored.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD,tags = {@Tag("REGISTER_SUCC")})
     public void closeActivity(String data){
        finish();
    }
    /**
     * Same as closeActivity, but for JUMP_LOGIN, which RegistSettingActivity posts when the user
     * leaves for login, so both screens close.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD,tags = {@Tag("JUMP_LOGIN")})
    public void closeActivity2(String data) {
        finish();
    }

    @Override
    public void showCodeSent() {
        // The null check covers a callback arriving after onDestroy has cancelled and cleared the
        // timer.
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    @Override
    public void showError(int errorType, String msg) {
        ToastUtil.show(this,msg);
    }

    @Override
    public void showRegisterResult(RegisterBean bean) {
        // RegistSettingActivity reads all three extras by these exact names in its initViews.
        key = bean.getKey();
        Intent intent = new Intent(this, RegistSettingActivity.class);
        intent.putExtra("key",key);
        intent.putExtra("defaultProvinceCode", bean.getProvinceCode());
        intent.putExtra("defaultCityCode", bean.getCityCode());
        startActivity(intent);
    }


    @Override
    public void showRegisterError(int errorType, String errorMsg) {
        ToastUtil.show(this,errorMsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks on the button once the activity is gone; nulling it turns
        // later showCodeSent calls into no-ops.
        if (countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
