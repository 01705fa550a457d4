/*
 * Edits the return address used for exchanged goods. It holds a consignee name, a contact number
 * and an address. initData asks CommonSettingPresenter to load the current settings, and
 * showCommonSetting copies them into the three fields. The contact field is filtered as the user
 * types. submitAddress validates the fields in a fixed order and, only if every check passes,
 * saves through the presenter. The presenter then calls back onSuccess, which toasts and closes,
 * or one of the error methods, which toast the message.
 */
package com.selritra.yyhj.module.shopmanage.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.shop.CommonSettingVo;
import com.selritra.yyhj.module.shopmanage.presenter.CommonSettingPresenter;
import com.selritra.yyhj.module.shopmanage.view.CommonSettingView;
import com.selritra.yyhj.util.ToastUtil;

public class ExchangeGoodsActivity extends ZBaseActivity implements CommonSettingView {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_collet_goods_address)
    EditText et_collet_goods_address;
    @BindView(R.id.et_contact_phone)
    EditText et_contact_phone;
    @BindView(R.id.et_consignee)
    EditText et_consignee;
    @BindView(R.id.tx_address_sumbit)
    TextView tx_address_sumbit;
    /**
     * consignee, address and contactPhone are overwritten from the fields on each submit. Nothing
     * in this class assigns the other strings, so they reach saveCommonSetting as "".
     */
    String consignee = "";
    String contactPhone = "";
    String address = "";
    String remark = "";
    String region = "";
    String reason = "";
    String city = "";
    String orderId="";
    // Only digits and dashes are allowed in the contact number
    String phoneFilterRegex ="[^0-9-]";
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_good;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View contentView) {
        tv_title.setText(context.getString(R.string.exchange_good_title));
    }

    @Override
    public void initListeners() {
        iv_back.setOnClickListener(this);
        tx_address_sumbit.setOnClickListener(this);
    }

    /**
     * The load result arrives later through showCommonSetting and replaces whatever is in the
     * fields at that moment.
     */
    @Override
    public void initData() {
        ((CommonSettingPresenter) presenter).loadCommonSetting();
        et_contact_phone.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Same clean-and-rewrite loop as a name filter. Example: pasting "(010)8888-1234"
                // leaves "0108888-1234". The repeated onTextChanged call then finds the text
                // unchanged and stops.
                String content =et_contact_phone.getText().toString();
                String registerContent = ToastUtil.filterText(content.toString(),phoneFilterRegex);
                if (!content.equals(registerContent)){
                    et_contact_phone.setText(registerContent);
                    et_contact_phone.setSelection(registerContent.length());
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
            case R.id.tx_address_sumbit:
                submitAddress();
                break;
        }

    }

    /**
     * Reads and trims all three fields before checking them, so values made only of spaces count
     * as empty.
     */
    private void submitAddress(){
        consignee= et_consignee.getText().toString().trim();
        address = et_collet_goods_address.getText().toString().trim();
        contactPhone = et_contact_phone.getText().toString().trim();
        // Checks run in order and only the first failure is toasted: consignee, then address, then
        // contact presence, then length.
        if (TextUtils.isEmpty(consignee)) {
            ToastUtil.showToast(context, "请您输入收货人的姓名");
        } else if (TextUtils.isEmpty(address)) {
            ToastUtil.showToast(context, "请您输入收货人的地址");
        } else if (TextUtils.isEmpty(contactPhone)) {
            ToastUtil.showToast(context, "请您输入收货人的联系方式");
        } else if (contactPhone.length()<11){
            ToastUtil.showToast(context, "请您输入正确的手机号码或者座机号码");
        }
        else if (contactPhone.length()==11 && !ToastUtil.isMobileNumber(contactPhone)) {
            ToastUtil.showToast(context, "请您输入正确的手机号码或者座机号码");
        }
        else {
            ((CommonSettingPresenter) presenter).saveCommonSetting(orderId,consignee, region,
                    city,
                    address, contactPhone, reason, remark, "");
        }

    }

    protected CommonSettingPresenter newPresenter() {
        return new CommonSettingPresenter();
    }

    @Override
    public void onSuccess() {
        ToastUtil.showToast(context, "设置成功");
        finish();
    }

    /**
     * Puts the cursor at the end of each field after filling it. Setting the contact text also
     * passes through the digit-and-dash filter above.
     */
    @Override
    public void showCommonSetting(CommonSettingVo info) {
        et_consignee.setText(info.getConsignee());
        et_contact_phone.setText(info.getReturnedContactWay());
        et_collet_goods_address.setText(info.getReturnedAddress());
        et_consignee.setSelection(et_consignee.getText().toString().length());
        et_collet_goods_address.setSelection(et_collet_goods_address.getText().toString().length());
        et_contact_phone.setSelection(et_contact_phone.getText().toString().length());
    }

    @Override
    public void showSaveError(int errCode, String errMsg) {
        ToastUtil.showToast(context,errMsg);
    }

    @Override
    public void showError(int errCode, String errMsg) {
        ToastUtil.showToast(context,errMsg);
    }
}
