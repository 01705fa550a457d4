/*
 * Binds supplier earnings rows that show a signed amount and an order code. It forwards taps on
 * the operation view to the adapter's child-click listener. Whoever owns the adapter handles those
 * taps.
 */
package com.selritra.yyhj.module.home.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BaseListAdapter;
import com.selritra.yyhj.bean.SupplierDataListBean;
import com.selritra.yyhj.util.PriceFormatUtil;

import java.util.List;

/**
 * Title:供应链数据
 **/
public class SupplierDataAdapter extends BaseListAdapter<SupplierDataListBean> {
    public SupplierDataAdapter(@Nullable List<SupplierDataListBean> data) {
        super(R.layout.item_supplier_data_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierDataListBean bean) {
        TextView amountView = helper.getView(R.id.tv_amount);
        TextView orderCodeView = helper.getView(R.id.tv_order_code);
        // The amount is cut to a long with longValue and formatted by PriceFormatUtil, then given
        // a "+¥" prefix; a null amount would fail here.
        amountView.setText("+¥" + PriceFormatUtil.centsToYuanTwoDecimals(bean.getAmount().longValue()));
        // An empty order code clears the field, so a recycled row does not keep its old text.
        setTextOrEmpty(orderCodeView, bean.getOrderCode());

        // Sends taps on tv_operation_name to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.tv_operation_name);

    }

    private void setTextOrEmpty(TextView text, String value) {
        if (!TextUtils.isEmpty(value)) {
            text.setText(value);
        } else {
            text.setText("");
        }
    }

}
