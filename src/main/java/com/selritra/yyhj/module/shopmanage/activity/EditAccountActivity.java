/*
 * Lets the user edit an existing account's phone, display name and password. initViews fills the
 * screen from the launching Intent's extras. initData asks the presenter to load account info and
 * wires focus and filtering behaviour onto the three input fields. The submit click sends the
 * trimmed field values with the account id to ShopAddPresenter. The presenter answers through the
 * AddNewInfoView callbacks at the bottom: success shows a toast, broadcasts an RxBus event and
 * closes the screen, and any error is shown as a toast.
 */
package com.selritra.yyhj.module.shopmanage.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.shop.BaseAddNewInfo;
import com.selritra.yyhj.module.shopmanage.presenter.ShopAddPresenter;
import com.selritra.yyhj.module.shopmanage.view.AddNewInfoView;
import com.selritra.yyhj.util.ToastUtil;

public class EditAccountActivity extends ZBaseActivity implements AddNewInfoView{
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_edit_sumbit)
    TextView tv_edit_sumbit;
    /**
     * Filled once from Intent extras in initViews. accountId is the key passed to both the load
     * and the submit calls; accountNumber is only displayed and is never sent back.
     */
    String phone;
    String accountId;
    String accountName;
    String accountNumber;
    // Anything that is not a Latin letter or a CJK character is stripped from the name
    String nameFilterRegex ="[^a-zA-Z\u4E00-\u9FA5]";
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected ShopAddPresenter newPresenter(){
        return new ShopAddPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_eidt_account;
    }

    @Override
    public void initViews(Bundle bundle, View view) {
        tv_title.setText("编辑账号");
        // Any extra may be absent and come back null. The TextUtils.isEmpty checks below treat
        // null and "" alike, so missing extras leave the layout's default text in place.
        phone = getIntent().getStringExtra("phone");
        accountId = getIntent().getStringExtra("id");
        accountName = getIntent().getStringExtra("name");
        accountNumber = getIntent().getStringExtra("account");
        if (!TextUtils.isEmpty(accountNumber)){
            tv_account.setText(accountNumber);
        }
        if (!TextUtils.isEmpty(accountName)){
            et_name.setText(accountName);
            // Puts the cursor after the prefilled text rather than at position 0. Phone gets the
            // same treatment below.
            et_name.setSelection(accountName.length());
        }
        if (!TextUtils.isEmpty(phone)){
            et_phone.setText(phone);
            et_phone.setSelection(phone.length());
        }
    }

    @Override
    public void initListeners() {
        iv_back.setOnClickListener(this);
        tv_edit_sumbit.setOnClickListener(this);
    }

    /**
     * Runs after initListeners in the base activity's setup. It starts the load for accountId and
     * then attaches the per-field listeners.
     */
    @Override
    public void initData() {
        ((ShopAddPresenter)presenter).loadShopAddInfo(accountId);
        // Each touch listener turns focusability back on and requests focus before the EditText
        // sees the touch. Returning false leaves the event unconsumed, so the field still places
        // the cursor and shows the keyboard as usual.
        et_password.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                et_password.setFocusable(true);
                et_password.setFocusableInTouchMode(true);
                et_password.requestFocus();
                return false;
            }
        });
        et_name.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                et_name.setFocusable(true);
                et_name.setFocusableInTouchMode(true);
                et_name.requestFocus();
                return false;
            }
        });
        et_phone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                et_phone.setFocusable(true);
                et_phone.setFocusableInTouchMode(true);
                et_phone.requestFocus();
                return false;
            }
        });
        // When name or phone gains focus, the cursor jumps to the end of the existing text so
        // typing appends instead of inserting mid-string.
        et_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus){
                    et_name.setSelection(et_name.getText().toString().length());
                }
            }
        });
        et_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus){
                    et_phone.setSelection(et_phone.getText().toString().length());
                }
            }
        });
        et_password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The password field is cleared whenever it gains focus
                if (hasFocus){
                    et_password.setText("");
                    et_password.setSelection(et_password.getText().toString().length());
                }
            }
        });
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Re-reads the whole field and filters it, so pasted text is cleaned as well as
                // typed text. Example: typing "Li3" gives content "Li3" and filtered "Li", so the
                // field is reset to "Li". That setText fires onTextChanged again, but content and
                // filtered text are then equal, which stops the recursion.
                String content =et_name.getText().toString();
                String registerContent = ToastUtil.filterText(content.toString(),nameFilterRegex);
                if (!content.equals(registerContent)){
                    et_name.setText(registerContent);
                    et_name.setSelection(registerContent.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Every value is trimmed before submission, so a field holding only spaces is sent as
            // "". No local validation happens here; the presenter decides what is acceptable.
            case R.id.tv_edit_sumbit:
                ((ShopAddPresenter)presenter).submitShopAdd(accountId,et_phone.getText().toString().trim(),et_name.getText().toString().trim(),et_password.getText().toString().trim(),context);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess() {
        ToastUtil.showToast(context,"修改成功");
        // Posted under the tag "ADD_NEW_USER_SUCC" so any RxBus subscriber registered for that tag
        // is notified before this screen finishes.
        RxBus.get().post("ADD_NEW_USER_SUCC", "ADD_NEW_USER_SUCC");
        finish();
    }

    @Override
    public void showAddNewInfo(BaseAddNewInfo info) {

    }

    @Override
    public void showSaveError(int errCode, String errMsg) {
        // Save failures and general errors are both reported only by toasting the server's
        // message; the screen stays open so the user can retry.
        ToastUtil.showToast(context,errMsg);
    }

    @Override
    public void showError(int errCode, String errMsg) {
        ToastUtil.showToast(context,errMsg);

    }
}
