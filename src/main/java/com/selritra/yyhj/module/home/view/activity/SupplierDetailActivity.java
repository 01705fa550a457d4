/*
 * Shows one supplier and links to its orders. initViews reads the supplierCode extra,
 * initListeners asks the presenter for the detail by that code, and showSupplierDetail fills the
 * labels and stores the supplier id. The order-data link uses that stored id, not the code, so a
 * tap before the detail arrives, or with an empty id, does nothing. A failed request only raises a
 * toast.
 */
package com.selritra.yyhj.module.home.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selritra.yyhj.R;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.SupplierDetailBean;
import com.selritra.yyhj.module.home.presenter.SupplierDetailPresenter;
import com.selritra.yyhj.module.home.view.SupplierDetailView;
import com.selritra.yyhj.util.ToastUtil;

/**
 * Detail of one supplier, looked up by the supplierCode extra that SupplierAdapter passes.
 */
public class SupplierDetailActivity extends ZBaseActivity<SupplierDetailPresenter> implements SupplierDetailView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_supplier_code)
    TextView tv_supplier_code;
    @BindView(R.id.tv_supplier_name)
    TextView tv_supplier_name;
    @BindView(R.id.tv_contact_name)
    TextView tv_contact_name;
    @BindView(R.id.tv_contact_phone)
    TextView tv_contact_phone;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_supplier_data)
    TextView tv_supplier_data;

    /**
     * From the intent; it may be null, and it is the lookup key sent to the presenter.
     */
    private String supplierCode;
    /**
     * Set only by showSupplierDetail and null until the detail has loaded.
     */
    private String supplierId;

    @Override
    protected SupplierDetailPresenter createPresenter() {
        return new SupplierDetailPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_supplier_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View view) {
        tv_title.setText("供货商详情");
        supplierCode = getIntent().getStringExtra("supplierCode");
    }

    @Override
    public void initData() {
        iv_back.setOnClickListener(this);
        tv_supplier_data.setOnClickListener(this);
    }

    @Override
    public void initListeners() {
        presenter.loadSupplierDetail(supplierCode);
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_supplier_data:
                // The supplier's order data, for the supplier this detail was loaded for.
                if (!TextUtils.isEmpty(supplierId)) {
                    // The id reaches SupplierDataActivity as the supplierId extra.
                    navigateTo(SupplierDataActivity.class, false, "supplierId", supplierId);
                }
                break;
        }
    }

    @Override
    public void showSupplierDetail(SupplierDetailBean bean) {
        // Stored before the labels are set, so the order-data link works from this point on.
        supplierId = bean.getSupplierId();
        tv_supplier_code.setText("供应商编码：" + textOrEmpty(bean.getSupplierCode()));
        tv_supplier_name.setText("供应商名称：" + textOrEmpty(bean.getSupplierName()));
        tv_contact_name.setText("联系人：" + textOrEmpty(bean.getContactName()));
        tv_contact_phone.setText("联系电话：" + textOrEmpty(bean.getContactPhone()));
        tv_status.setText("状态：" + statusText(bean.getStatus()));
    }

    @Override
    public void showError(int status, String msg) {
        // The status code is not shown; only msg goes into the toast.
        ToastUtil.showToast(activity, msg);
    }

    /**
     * Avoids the text null after a prefix when a field is missing.
     */
    private String textOrEmpty(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    /**
     * The same status texts as the supplier list. An unknown code shows an empty label.
     */
    private String statusText(String status) {
        // Codes are compared as strings by calling equals on the literal, so a null status falls
        // through every branch to the empty label; "2" and "3" share one text, as do "7" and "8".
        if ("1".equals(status)) {
            return "待审核";
        } else if ("6".equals(status)) {
            return "审核通过";
        } else if ("7".equals(status) || "8".equals(status)) {
            return "审核不通过";
        } else if ("2".equals(status) || "3".equals(status)) {
            return "待签订合同";
        } else if ("4".equals(status)) {
            return "待缴纳保证金";
        } else if ("5".equals(status)) {
            return "入驻成功";
        } else if ("0".equals(status)) {
            return "未使用";
        }
        return "";
    }
}
