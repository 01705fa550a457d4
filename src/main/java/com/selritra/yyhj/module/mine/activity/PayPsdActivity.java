/*
 * Screen for setting or updating a pay password, with the mode chosen by the isSetPsd intent
 * extra. The code button validates the phone number and then calls AccountSettingsPresenter.
 * Submit validates the phone, the code and both password fields before passing them to the
 * presenter. The OrderActionView callbacks end the flow: showSuccess and showReceiveSuccess start
 * countDownTimer, showRefundSuccess and showCommentSuccess post PAY_PSD_CHANGE on RxBus and close
 * the screen, and the error callbacks toast the message.
 */
package com.selritra.yyhj.module.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.module.mine.presenter.AccountSettingsPresenter;
import com.selritra.yyhj.module.mine.view.OrderActionView;
import com.selritra.yyhj.util.PhoneValidator;
import com.selritra.yyhj.util.PrefsStore;
import com.selritra.yyhj.util.ToastUtil;
import com.selritra.yyhj.widget.MyCountDownTimer;

public class PayPsdActivity extends ZBaseActivity implements OrderActionView {


    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.edit_user_name)
    EditText edit_user_name;

    @BindView(R.id.btn_get_code)
    TextView btn_get_code;

    @BindView(R.id.edit_code)
    EditText edit_code;

    @BindView(R.id.edit_pay_psd)
    EditText edit_pay_psd;

    @BindView(R.id.edit_confirm_psd)
    EditText edit_confirm_psd;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    /**
     * Defaults to false when the extra is absent. It decides the title, whether the phone field is
     * editable, and which presenter calls the code and submit buttons make.
     */
    private boolean isSetPsd;
    /**
     * Created in initViews with btn_get_code and started only from the two success callbacks.
     * onDestroy cancels and nulls it, and those callbacks null-check it for that reason.
     */
    MyCountDownTimer countDownTimer;

    @Override
    protected BasePresenter createPresenter() {
        return createAccountSettingsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_psd;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View rootView) {
        isSetPsd = getIntent().getBooleanExtra("isSetPsd", false);
        if (isSetPsd) {
            tv_title.setText(getString(R.string.update_psd));
            // In update mode the phone is read from PrefsStore under PAY_MOBILE_PHONE, the key
            // showCommentSuccess writes, and the field is locked against editing.
            edit_user_name.setText(PrefsStore.getInstance(this).getString("PAY_MOBILE_PHONE"));
            edit_user_name.setEnabled(false);
        } else {
            tv_title.setText(getString(R.string.psd_setting));
            edit_user_name.setEnabled(true);
        }
        countDownTimer = new MyCountDownTimer(60000L, 1000L, btn_get_code);
    }

    @Override
    public void initData() {
        iv_back.setOnClickListener(this);
        btn_get_code.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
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
            case R.id.btn_get_code:
                // The code field is cleared first, even when the phone checks below then reject
                // the tap.
                edit_code.setText("");
                if (TextUtils.isEmpty(edit_user_name.getText().toString())) {
                    ToastUtil.show(this, "请输入手机号码");
                    return;
                }
                if (!PhoneValidator.isValidMobile(edit_user_name.getText().toString())) {
                    ToastUtil.show(this, "手机号错误，请重新输入");
                    return;
                }
                // The mode picks the call: clearSession takes no arguments, while deleteAccount
                // takes the entered number.
                if (isSetPsd) {
                    ((AccountSettingsPresenter) presenter).clearSession();
                } else {
                    ((AccountSettingsPresenter) presenter).deleteAccount(edit_user_name.getText().toString());
                }
                break;
            case R.id.tv_submit:
                validateAndSubmit();
                break;
        }
    }

    protected AccountSettingsPresenter createAccountSettingsPresenter() {
        return new AccountSettingsPresenter();
    }

    /**
     * Checks run in order and stop at the first failure with a toast: phone present, phone valid,
     * code present, pay password at least 6 characters, confirmation at least 6, both equal. For
     * example, 123456 and 123465 pass both length checks but fail the last. Only a minimum length
     * is enforced here, so a longer matching pair passes.
     */
    private void validateAndSubmit() {
        if (TextUtils.isEmpty(edit_user_name.getText().toString())) {
            ToastUtil.show(this, "请输入手机号码");
            return;
        }
        if (!PhoneValidator.isValidMobile(edit_user_name.getText().toString())) {
            ToastUtil.show(this, "手机号错误，请重新输入");
            return;
        }
        if (TextUtils.isEmpty(edit_code.getText().toString())) {
            ToastUtil.show(this, "请输入验证码");
            return;
        }

        if (edit_pay_psd.getText().toString().length() < 6) {
            ToastUtil.show(this, "请输入6位支付密码");
            return;
        }
        if (edit_confirm_psd.getText().toString().length() < 6) {
            ToastUtil.show(this, "请输入确认支付密码");
            return;
        }
        if (!edit_pay_psd.getText().toString().equals(edit_confirm_psd.getText().toString())) {
            ToastUtil.show(this, "密码输入不一致，请重新输入");
            return;
        }
        // Both branches send the confirmation text, which equals the pay password by this point;
        // update mode does not send the phone.
        if (isSetPsd) {
            ((AccountSettingsPresenter) presenter).changePassword(edit_code.getText().toString(), edit_confirm_psd.getText().toString());
        } else {
            ((AccountSettingsPresenter) presenter).updateProfile(edit_confirm_psd.getText().toString(), edit_user_name.getText().toString(), edit_code.getText().toString());
        }
    }


    @Override
    public void showSuccess() {
        if (countDownTimer != null) {
            countDownTimer.start();
        }

    }

    @Override
    public void showLoadError(int errorCode, String message) {
        ToastUtil.show(this, message);
    }

    /**
     * Unlike showCommentSuccess, it does not store the phone; it only posts PAY_PSD_CHANGE and
     * closes.
     */
    @Override
    public void showRefundSuccess() {
        ToastUtil.show(this, "重置成功");
        RxBus.get().post("PAY_PSD_CHANGE", "PAY_PSD_CHANGE");
        finish();
    }

    @Override
    public void showCancelError(int errorCode, String message) {
        ToastUtil.show(this, message);
    }

    @Override
    public void showReceiveSuccess() {
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    @Override
    public void showConfirmError(int errorCode, String message) {
        ToastUtil.show(this, message);
    }

    /**
     * Stores the trimmed phone under PAY_MOBILE_PHONE so a later update-mode launch can prefill
     * it, then notifies PAY_PSD_CHANGE subscribers and closes.
     */
    @Override
    public void showCommentSuccess() {
        ToastUtil.show(this, "设置成功");
        PrefsStore.getInstance(this).putString("PAY_MOBILE_PHONE", edit_user_name.getText().toString().trim());
        RxBus.get().post("PAY_PSD_CHANGE", "PAY_PSD_CHANGE");
        finish();
    }

    @Override
    public void showPayError(int errorCode, String message) {
        ToastUtil.show(this, message);
    }

    /**
     * Cancels the countdown so it does not keep running after the activity is gone, and nulls it
     * so late callbacks skip it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
