/*
 * Second registration step: the user sets and confirms a password and may pick an address. The key
 * from RegistActivity is then sent with the confirmed password to
 * ResetPasswordPresenter.resetPassword. initViews reads the key and the default province and city
 * codes from the intent extras, and onWidgetClick runs validatePasswords before calling the
 * presenter. On success, showResetSuccess posts REGISTER_SUCC and finishes, which also closes
 * RegistActivity; leaving through the login link posts JUMP_LOGIN instead. The address dialog
 * reports back through onAddressSelected and dismissAddressDialog, which overwrite the codes and
 * the address text.
 */
package com.selritra.yyhj.module.login.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.CityBean;
import com.selritra.yyhj.bean.DistricBean;
import com.selritra.yyhj.bean.ProvinceBean;
import com.selritra.yyhj.module.login.presenter.ResetPasswordPresenter;
import com.selritra.yyhj.module.login.view.ResetPasswordView;
import com.selritra.yyhj.util.FormValidator;
import com.selritra.yyhj.util.PasswordUtils;
import com.selritra.yyhj.util.ToastUtil;
import com.selritra.yyhj.widget.addressselect.widget.AddressDialog;
import com.selritra.yyhj.widget.addressselect.widget.AddressPickerStyle;
import com.selritra.yyhj.widget.addressselect.widget.DialogDismissListener;

public class RegistSettingActivity extends ZBaseActivity<ResetPasswordPresenter> implements ResetPasswordView,AddressPickerStyle.OnAddressSelectedListener,DialogDismissListener {
    @BindView(R.id.btn_regits_sumbit)
    TextView btn_regits_sumbit;
    @BindView(R.id.et_regist_set_password)
     EditText et_regist_set_password;
    @BindView(R.id.et_regist_comfirm_password)
     EditText et_regist_comfirm_password;
    @BindView(R.id.rl_choice_address)
     RelativeLayout rl_choice_address;
    @BindView(R.id.tv_regist_setting_city)
    EditText tv_regist_setting_city;
    @BindView(R.id.tv_login_regist)
     TextView tv_login_regist;
    @BindView(R.id.view_address_line)
     View view_address_line;


    /**
     * Replaced in initViews by the "key" extra, which is null if the extra is absent.
     */
    private  String registerKey = "";
    /**
     * Null until the first showAddressDialog call; each call replaces it with a new dialog.
     */
    private AddressDialog addressDialog;
    private String provinceCode;
    private String cityCode;
    private String districtCode;

    @Override
    protected ResetPasswordPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.regist_setting_activivty;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View root) {
        registerKey = getIntent().getStringExtra("key");
        provinceCode = getIntent().getStringExtra("defaultProvinceCode");
        cityCode = getIntent().getStringExtra("defaultCityCode");
        new FormValidator.ButtonStateBinder(btn_regits_sumbit)
                .bindInputs(et_regist_set_password, et_regist_comfirm_password);
        //添加地址
        AddressPickerStyle pickerStyle =  new AddressPickerStyle(this);
        float textSize = 14f;
        pickerStyle.setTextSize(textSize);
        pickerStyle.setPrimaryColor(R.color.common_blue);
        pickerStyle.setSecondaryColor(R.color.font_high);
        pickerStyle.setTertiaryColor(R.color.common_blue);
    }

    @Override
    public void initData() {
        rl_choice_address.setOnClickListener(this);
        btn_regits_sumbit.setOnClickListener(this);
        tv_login_regist.setOnClickListener(this);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.btn_regits_sumbit:
                // The selected state acts as the enabled flag for the two password fields bound in
                // initViews. Only the confirm field's text is sent, after validatePasswords has
                // checked that it equals the first field.
                if (btn_regits_sumbit.isSelected()) {
                    if (validatePasswords()){
                        presenter.resetPassword(registerKey,et_regist_comfirm_password.getText().toString());
                    }
                }
                break;
            case R.id.rl_choice_address:
                showAddressDialog();
                break;
            case R.id.tv_login_regist:
                // Posting JUMP_LOGIN before finishing lets RegistActivity, which subscribes to
                // that tag, close as well.
                RxBus.get().post("JUMP_LOGIN", "JUMP_LOGIN");
                finish();
                break;
            default:
                break;
        }
    }

    protected ResetPasswordPresenter newPresenter() {
        return new ResetPasswordPresenter();
    }

    private void showAddressDialog() {
        addressDialog = new AddressDialog(this);
        addressDialog.setOnAddressSelectedListener(this);
        addressDialog.setDialogDismisListener(this);
        float textSize = 14f;
        addressDialog.setTextSize(textSize);
        addressDialog.setPrimaryColor(R.color.common_blue);
        addressDialog.setSecondaryColor(R.color.font_high);
        addressDialog.setTertiaryColor(R.color.common_blue);

        addressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        addressDialog.show();
    }

    @Override
    public void dismissAddressDialog() {
        // The dialog exists only once showAddressDialog has run, so a dismiss callback before that
        // is ignored.
        if (addressDialog != null){
            addressDialog.dismiss();
        }
    }

    private boolean validatePasswords() {
        boolean isValid = false;
        // Fails if either password is shorter than 6 characters or fails
        // PasswordUtils.isValidPassword, before the two are compared. For example, "abc12" is
        // rejected for length even if both fields match. Each call shows at most one toast.
        if (et_regist_set_password.getText().toString().length() < 6||et_regist_comfirm_password.getText().toString().length() < 6 ||!PasswordUtils.isValidPassword(et_regist_set_password.getText().toString())||!PasswordUtils.isValidPassword(et_regist_comfirm_password.getText().toString())) {
            ToastUtil.show(this, "请输入6-20位数字加字母组合");
        } else if (!et_regist_set_password.getText().toString().equals(et_regist_comfirm_password.getText().toString())) {
            ToastUtil.show(this, "密码输入不一致，请重新输入");
        } else {

            isValid = true;
        }
        return isValid;
    }

    @Override
    public void onAddressSelected(ProvinceBean province, CityBean city, DistricBean district) {
        // Ids become strings by concatenation with "", and a null level becomes an empty code.
        provinceCode = province==null ? "" : province.getId()+"";
        cityCode = city==null ? "" : city.getId()+"";
        districtCode = district==null ? "" : district.getId()+"";
        String address = "";
        // Municipalities show only city and district
        if (province != null && (province.getName().equals("北京市")||province.getName().equals("天津市")||province.getName().equals("上海市")||province.getName().equals("重庆市"))){
            // The district name sits inside the city branch, so a null city drops the district
            // even when one is present.
            address = city==null ? "" : city.getName()+"" + (district==null ? "" : district.getName());
        }else {
            // Example: province P, city C and district D give "PCD". With district null the result
            // is "PC", and with city null it is just "P". No separator goes between names.
            address = (province==null ? "" : province.getName()+"") + (city==null ? "" : city.getName()+"" + (district==null ? "" : district.getName()));
        }

        tv_regist_setting_city.setText(address);
        // The text colour is switched once a chosen address is shown.
        tv_regist_setting_city.setTextColor(activity.getResources().getColor(R.color.font_high));

        if (addressDialog != null){
            addressDialog.dismiss();
        }
    }

    @Override
    public void showResetSuccess() {
        ToastUtil.show(this, "注册成功");

        // Posting REGISTER_SUCC makes RegistActivity finish too, so both registration screens
        // close together.
        RxBus.get().post("REGISTER_SUCC", "REGISTER_SUCC");
        finish();
    }

    @Override
    public void showError(int errorType, String msg) {
        ToastUtil.show(this,msg);
    }
}
