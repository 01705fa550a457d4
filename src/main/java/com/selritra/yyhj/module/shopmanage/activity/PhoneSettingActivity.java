/*
 * Lets the user enter a shop operator's mobile number and submit it through ShopUpdatePresenter.
 * initViews prefills the input from the "phone" intent extra, and taps on back or submit are
 * handled in onWidgetClick. A number that passes ToastUtil.isMobileNumber is sent with the other
 * shop fields to updateShop. The presenter callbacks toast errors, and onComplete closes the
 * screen and posts a SHOP_UPDATE_SUCC event on RxBus.
 */
package com.selritra.yyhj.module.shopmanage.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.module.shopmanage.presenter.ShopUpdatePresenter;
import com.selritra.yyhj.module.shopmanage.view.ShopManageView;
import com.selritra.yyhj.util.ToastUtil;

public class PhoneSettingActivity extends ZBaseActivity implements ShopManageView{

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_reset_code)
    EditText et_reset_code;
    @BindView(R.id.tv_phone_setting_sumbit)
    TextView tv_phone_setting_sumbit;
    /**
     * Passed with phone to updateShop; each starts as an empty string, and this class reassigns
     * only phone, when submit is tapped.
     */
    String shopId="";
    String shopName="";
    String contactName="";
    String province="";
    String phone="";
    String city="";
    String district="";
    String shopAddress="";
    String addressDetail="";
    @Override
    protected BasePresenter createPresenter() {
        // The presenter comes from newPresenter(), whose ShopUpdatePresenter return type is what
        // keeps the cast in onWidgetClick valid; an override must return that type too.
        return newPresenter();
    }


    protected ShopUpdatePresenter newPresenter(){
        return new ShopUpdatePresenter();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_setting;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View contentView) {
        tv_title.setText("手机号码");
        String phoneNumber = getIntent().getStringExtra("phone");
        // TextUtils.isEmpty is true for both a missing extra and zero-length text, so in either
        // case the hint is shown instead of prefilled text.
        if(TextUtils.isEmpty(phoneNumber))
        {
            et_reset_code.setHint("请输入运营者的手机号码");
        }else
        {
            et_reset_code.setText(phoneNumber);
            // Puts the cursor after the prefilled number, e.g. at index 11 for an 11-digit extra,
            // so typing continues at the end.
            et_reset_code.setSelection(phoneNumber.length());
            et_reset_code.setTextColor(activity.getResources().getColor(R.color.font_high));
        }

    }

    @Override
    public void initData() {
        // Registers the activity itself as the listener for both views; onWidgetClick switches on
        // these same two ids.
        iv_back.setOnClickListener(this);
        tv_phone_setting_sumbit.setOnClickListener(this);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onWidgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_phone_setting_sumbit:
                // Trimming first means surrounding spaces neither fail the check nor reach the
                // presenter.
                phone=et_reset_code.getText().toString().trim();
                // Arguments follow updateShop's parameter order, which is not the fields'
                // declaration order; phone is the sixth argument.
                if(ToastUtil.isMobileNumber(phone)){
                    ((ShopUpdatePresenter)presenter).updateShop(shopId,shopAddress,contactName,shopName,province,
                            phone,addressDetail,city,district);
                }else{
                    ToastUtil.showToast(activity, "请输入正确的手机号码");
                }
                break;
        }
    }

    @Override
    public void onSuccess() {
        ToastUtil.showToast(activity, "验证码已发送，请注意查收!");
    }

    @Override
    public void showError(int code, String msg) {
        ToastUtil.showToast(activity, msg);
    }

    @Override
    public void onComplete() {
        // finish() only schedules the close, so the RxBus post below still runs; subscribers to
        // the SHOP_UPDATE_SUCC tag receive that same string as the event.
        finish();
        RxBus.get().post("SHOP_UPDATE_SUCC", "SHOP_UPDATE_SUCC");
    }

    @Override
    public void showSaveError(int code, String msg) {
        ToastUtil.showToast(activity, msg);
    }
}
