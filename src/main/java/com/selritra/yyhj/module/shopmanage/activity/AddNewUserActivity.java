/*
 * Shows a form that either registers a new account or edits an existing one, depending on the
 * "title" intent extra. When the extra is "two", the phone and code rows are hidden, the existing
 * account is loaded through loadAddNewInfo, and the form is submitted with submitAccount. Any
 * other value, including a missing extra, keeps those rows visible and submits with
 * submitRegister. The ShopRegisterPresenter reports back through the AddNewShopView callbacks.
 * Code-sent success only shows a toast, while add or update success posts an RxBus event and
 * closes the screen. A 60-second countdown on the get-code button starts only for a valid mobile
 * number, and onDestroy cancels it.
 */
package com.selritra.yyhj.module.shopmanage.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.shop.BaseAddNewInfo;
import com.selritra.yyhj.module.shopmanage.presenter.ShopRegisterPresenter;
import com.selritra.yyhj.module.shopmanage.view.AddNewShopView;
import com.selritra.yyhj.util.ToastUtil;
import com.selritra.yyhj.widget.MyCountDownTimer;

public class AddNewUserActivity extends ZBaseActivity implements AddNewShopView {

    /**
     * Created in initViews and set to null in onDestroy, so any use after destroy must check for
     * null.
     */
    MyCountDownTimer countDownTimer;
    /**
     * Replaced in initViews by the "id" extra, which becomes null when the extra is absent. It is
     * later passed unchanged to every presenter call.
     */
    String userId = "";
    /**
     * Replaced in initViews by the "title" extra, which may be null. Every check uses
     * "two".equals(title), so null selects register mode.
     */
    String title = "one";
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_role_phone)
    EditText et_role_phone;
    @BindView(R.id.tv_role_get_code)
    TextView tv_role_get_code;
    @BindView(R.id.et_role_code)
    EditText et_role_code;
    @BindView(R.id.et_role_password)
    EditText et_role_password;
    @BindView(R.id.et_role_name)
    EditText et_role_name;
    @BindView(R.id.et_role_contact)
    EditText et_role_contact;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.ll_code)
    LinearLayout ll_code;
    @BindView(R.id.view_one)
    View view_one;
    @BindView(R.id.view_two)
    View view_two;
    @BindView(R.id.tv_add_new_account)
    TextView tv_add_new_account;

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to newPresenter, which subclasses may override. The casts in this class expect
        // the result to be a ShopRegisterPresenter.
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_new_account;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View contentView) {
        // Read here, before initListeners and the click handler use these values to choose the
        // mode.
        userId = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        tv_title.setText("新增账号");
        updateVisibility(title);

        // Runs 60 * 1000 = 60000 ms with 1000 ms ticks, so there are 60 one-second ticks driving
        // tv_role_get_code.
        countDownTimer = new MyCountDownTimer(60 * 1000, 1000, tv_role_get_code);
    }

    @Override
    public void initData() {
        iv_back.setOnClickListener(this);
        tv_add_new_account.setOnClickListener(this);
        tv_role_get_code.setOnClickListener(this);
    }

    /**
     * Mode "two" hides the phone row, the code row and the two plain views. Any other value shows
     * all four, which matches which inputs each submit path reads.
     */
    private void updateVisibility(String title) {
        if ("two".equals(title)) {
            ll_phone.setVisibility(View.GONE);
            ll_code.setVisibility(View.GONE);
            view_one.setVisibility(View.GONE);
            view_two.setVisibility(View.GONE);
        } else {
            ll_phone.setVisibility(View.VISIBLE);
            ll_code.setVisibility(View.VISIBLE);
            view_one.setVisibility(View.VISIBLE);
            view_two.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initListeners() {
        // Only edit mode prefetches the account. The result arrives in showAddNewInfo, or in an
        // error callback if the load fails.
        if ("two".equals(title)) {
            ((ShopRegisterPresenter) this.presenter).loadAddNewInfo(userId);
        }
    }

    @Override
    public void onWidgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add_new_account:
                // Edit mode sends no phone or code because those rows are hidden. Register mode
                // also needs the verification code and phone, plus the activity.
                if ("two".equals(title)) {
                    ((ShopRegisterPresenter) this.presenter).submitAccount(
                            userId,
                            et_role_contact.getText().toString().trim(),
                            et_role_name.getText().toString().trim(),
                            et_role_password.getText().toString().trim());
                } else {
                    ((ShopRegisterPresenter) this.presenter).submitRegister(
                            et_role_code.getText().toString().trim(),
                            et_role_phone.getText().toString().trim(),
                            et_role_name.getText().toString().trim(),
                            et_role_password.getText().toString().trim(),
                            et_role_contact.getText().toString().trim(),
                            userId,
                            activity
                    );
                }
                break;
            case R.id.tv_role_get_code:
                String phone = et_role_phone.getText().toString().trim();
                // The number is checked before the timer starts, so an invalid number shows a
                // toast and leaves the button untouched.
                if (ToastUtil.isMobileNumber(phone)) {
                    // The timer starts before the request goes out, so it keeps counting even if
                    // the presenter later reports an error through showError.
                    countDownTimer.start();
                    // 调用获取验证码接口
                    ((ShopRegisterPresenter) this.presenter).sendVerifyCode(phone);
                } else {
                    ToastUtil.showToast(activity, "请输入正确的手机号码");
                }

                break;

        }

    }

    protected ShopRegisterPresenter newPresenter() {
        return new ShopRegisterPresenter();
    }


    @Override
    public void onSuccess() {
        // Called when the verification code was sent. Account success arrives in onComplete or
        // onRefresh instead.
        ToastUtil.showToast(activity, "验证码已发送，请注意查收!");
    }

    @Override
    public void showError(int flag, String msg) {
        ToastUtil.showToast(activity, msg);
    }

    @Override
    public void onComplete() {
        ToastUtil.showToast(activity, "新增成功");
        // Subscribers to the "ADD_NEW_USER_SUCC" tag receive this after an account is added, and
        // the screen then closes.
        RxBus.get().post("ADD_NEW_USER_SUCC", "ADD_NEW_USER_SUCC");
        finish();
    }

    @Override
    public void showSaveError(int flag, String msg) {
        ToastUtil.showToast(activity, msg);

    }

    @Override
    public void onRefresh() {
        // Update success in edit mode. It posts the same tag as onComplete, so a listener cannot
        // tell an add from an update.
        ToastUtil.showToast(activity, "修改成功");
        RxBus.get().post("ADD_NEW_USER_SUCC", "ADD_NEW_USER_SUCC");
        finish();

    }

    @Override
    public void showDeleteError(int flag, String msg) {
        ToastUtil.showToast(activity, msg);

    }

    @Override
    public void showAddNewInfo(BaseAddNewInfo info) {
        // Fills the edit form from the loaded account. Each setSelection then puts the cursor at
        // the end of its text, for example at index 5 for a five-character name.
        et_role_password.setText(info.getData().getPassword());
        et_role_name.setText(info.getData().getNickName());
        et_role_contact.setText(info.getData().getUserName());
        et_role_name.setSelection(et_role_name.getText().toString().length());
        et_role_contact.setSelection(et_role_contact.getText().toString().length());
        et_role_password.setSelection(et_role_password.getText().toString().length());
    }

    @Override
    public void showUpdateError(int flag, String msg) {
        ToastUtil.showToast(activity, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check makes a second destroy, or one arriving before initViews, a no-op.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

    }
}
