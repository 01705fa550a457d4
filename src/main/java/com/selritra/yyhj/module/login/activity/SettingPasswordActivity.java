/*
 * Screen where the user types a new password twice and submits it for the account named by the
 * "userPhone" and "key" extras of the launching Intent. initViews reads both extras and attaches a
 * state binder to the submit button and both inputs. initData registers the two click targets, and
 * onWidgetClick runs submitPassword's checks before handing the password to
 * ChangePasswordPresenter. The outcome comes back through showChangeSuccess or showError.
 */
package com.selritra.yyhj.module.login.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.module.login.presenter.ChangePasswordPresenter;
import com.selritra.yyhj.module.login.view.ChangePasswordView;
import com.selritra.yyhj.util.FormValidator;
import com.selritra.yyhj.util.PasswordUtils;
import com.selritra.yyhj.util.ToastUtil;

/**
 * 设置新密码
 */

public class SettingPasswordActivity extends ZBaseActivity implements ChangePasswordView {


  @BindView(R.id.et_new_passwrod)
  EditText et_new_passwrod;
  @BindView(R.id.et_comfirm_passwrod)
  EditText et_comfirm_passwrod;
  @BindView(R.id.btn_reset_password_sumbit)
  TextView btn_reset_password_sumbit;
  @BindView(R.id.rel_back)
  RelativeLayout rel_back;

  private String userPhone;
  private String resetKey = "";

  @Override
  protected BasePresenter createPresenter() {
    // Delegates to newPresenter so a subclass can supply its own presenter; submitPassword casts
    // it to ChangePasswordPresenter, so an override must return that type or a subclass.
    return newPresenter();
  }

  @Override
  public int getLayoutId() {
    return R.layout.setting_password_activity;
  }

  @Override
  public void initViews(Bundle savedInstanceState, View view) {
    resetKey = getIntent().getStringExtra("key");
    userPhone = getIntent().getStringExtra("userPhone");
    new FormValidator.ButtonStateBinder(btn_reset_password_sumbit).bindInputs(et_new_passwrod, et_comfirm_passwrod);
  }

  @Override
  public void initData() {
    btn_reset_password_sumbit.setOnClickListener(this);
    rel_back.setOnClickListener(this);
  }

  @Override
  public void initListeners() {

  }

  @Override
  public void onWidgetClick(View view) {
    switch (view.getId()) {
      case R.id.btn_reset_password_sumbit:
        // The click does nothing unless the button is in selected state, which this class never
        // sets itself and leaves to the binder attached in initViews.
        if (btn_reset_password_sumbit.isSelected()) {
          submitPassword();
        }
        break;
      case R.id.rel_back:
        finish();
        break;
    }
  }

  private void submitPassword() {
    // Both fields must have at least 6 characters and pass PasswordUtils.isValidPassword; "abc12"
    // has 5 characters, so it shows the format toast and never reaches the match check.
    if (et_new_passwrod.getText().toString().length() < 6 ||
            et_comfirm_passwrod.getText().toString().length() < 6 ||
            !PasswordUtils.isValidPassword(et_new_passwrod.getText().toString()) ||
            !PasswordUtils.isValidPassword(et_comfirm_passwrod.getText().toString()))
    {
      ToastUtil.showToast(this,"请输入6-20位数字加字母组合");
      return ;
    }
    // Comparison runs only after both fields pass the format check; on the else branch they are
    // equal, so sending the confirm field's text is the same as sending the new one.
    if (!et_new_passwrod.getText().toString().equals(et_comfirm_passwrod.getText().toString())) {
      ToastUtil.showToast(this, "密码输入不一致，请重新输入");
    } else {
      ((ChangePasswordPresenter) presenter).changePassword(resetKey, userPhone, et_comfirm_passwrod.getText().toString());
    }
  }

  // Creates the presenter for this screen
  protected ChangePasswordPresenter newPresenter() {
    return new ChangePasswordPresenter();
  }

  @Override
  public void showChangeSuccess() {
    ToastUtil.showToast(this, "找回密码成功");
    // Posts the tag "CHANGE_PASSWORD_SUCC" on RxBus so any subscriber for that tag can react
    // before this screen closes.
    RxBus.get().post("CHANGE_PASSWORD_SUCC", "CHANGE_PASSWORD_SUCC");
    finish();
  }

  @Override
  public void showError(int errorCode, String msg) {
    ToastUtil.showToast(this, msg);
  }
}
