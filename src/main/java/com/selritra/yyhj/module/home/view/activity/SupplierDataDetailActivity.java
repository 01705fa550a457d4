/*
 * Shows one supplier order: initViews reads the orderId extra, initListeners asks the presenter
 * for the detail, and showSupplierDataDetail fills five labels from the bean. Each label keeps its
 * prefix when a value is missing, because empty and null strings and null numbers all become an
 * empty suffix. A failed request only raises a toast with the server's message.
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
import com.selritra.yyhj.bean.SupplierDataDetailBean;
import com.selritra.yyhj.module.home.presenter.SupplierDataDetailPresenter;
import com.selritra.yyhj.module.home.view.SupplierDataDetailView;
import com.selritra.yyhj.util.PriceFormatUtil;
import com.selritra.yyhj.util.ToastUtil;

/**
 * Detail of one supplier order, looked up by the orderId extra that SupplierDataActivity passes.
 */
public class SupplierDataDetailActivity extends ZBaseActivity<SupplierDataDetailPresenter> implements SupplierDataDetailView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_order_code)
    TextView tv_order_code;
    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;
    @BindView(R.id.tv_goods_num)
    TextView tv_goods_num;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;

    /**
     * Null when the intent has no orderId extra; it is passed to the presenter as is.
     */
    private String orderId;

    @Override
    protected SupplierDataDetailPresenter createPresenter() {
        return new SupplierDataDetailPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_supplier_data_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View view) {
        tv_title.setText("订单详情");
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    public void initData() {
        iv_back.setOnClickListener(this);
    }

    @Override
    public void initListeners() {
        // The request is made here rather than in initData, and it needs orderId, which initViews
        // sets.
        presenter.loadSupplierDataDetail(orderId);
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void showSupplierDataDetail(SupplierDataDetailBean bean) {
        tv_order_code.setText("订单编号：" + textOrEmpty(bean.getOrderCode()));
        tv_goods_name.setText("商品名称：" + textOrEmpty(bean.getGoodsName()));
        // goodsNum is a boxed number: null gives an empty count, any other value its decimal text,
        // so 3 shows 商品数量：3.
        tv_goods_num.setText("商品数量：" + (bean.getGoodsNum() == null ? "" : bean.getGoodsNum() + ""));
        // Amounts are in cents, shown in yuan as in the order list.
        tv_amount.setText("金额：" + (bean.getAmount() == null ? "" : "+¥" + PriceFormatUtil.centsToYuanTwoDecimals(bean.getAmount().longValue())));
        tv_create_time.setText("下单时间：" + textOrEmpty(bean.getCreateTime()));
    }

    @Override
    public void showError(int status, String msg) {
        // The status code is not shown; only msg goes into the toast.
        ToastUtil.showToast(activity, msg);
    }

    /**
     * Maps null and "" to "" so that a label never shows the text null, which plain string
     * concatenation would produce.
     */
    private String textOrEmpty(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }
}
