/*
 * Renders supplier invitation rows. Each row shows the supplier code, a status label coloured by
 * outcome, and an action button whose behaviour depends on the status. Status "0" copies the code
 * to the clipboard; every other status opens SupplierDetailActivity for that code. Each bean's
 * status must not be null, since equals is called on it throughout.
 */
package com.selritra.yyhj.module.home.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BaseListAdapter;
import com.selritra.yyhj.bean.SupplierListBean;
import com.selritra.yyhj.module.home.view.activity.SupplierDetailActivity;
import com.selritra.yyhj.util.ToastUtil;

import java.util.List;

/**
 * Title:供应链
 **/
public class SupplierAdapter extends BaseListAdapter<SupplierListBean> {
    public SupplierAdapter(@Nullable List<SupplierListBean> data) {
        super(R.layout.item_supplier_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierListBean bean) {
        TextView tvOperation = helper.getView(R.id.tv_operation_name);
        TextView tvStatus = helper.getView(R.id.tv_status_name);
        // An empty or null code shows as empty text rather than leaving the recycled row's old
        // value.
        setTextOrEmpty(helper.getView(R.id.tv_supplier_code), bean.getSupplierCode());
        // Only the unused status "0" gets the copy action; every other status gets the view
        // action.
        if (bean.getStatus().equals("0")) {//只有未使用状态显示复制按钮
            tvOperation.setText("复制");
        } else {
            tvOperation.setText("查看");
        }

        // Status "5" and statuses "7"/"8" each get their own colour; everything else is reset to
        // the default colour, so recycled rows do not keep a previous colour.
        if (bean.getStatus().equals("5")) {
            //成功 需改颜色
            tvStatus.setTextColor(Color.parseColor("#4D7CFF"));
        }else if (bean.getStatus().equals("7")||bean.getStatus().equals("8")) {
            //失败 需改颜色
            tvStatus.setTextColor(Color.parseColor("#E11C1C"));
        }else{
            tvStatus.setTextColor(Color.parseColor("#333333"));
        }

        // The label comes from statusText, which returns empty text for unknown codes.
        tvStatus.setText(statusText(bean.getStatus()));



        tvOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the same "0" rule again when tapped, so the action always matches the
                // label set during bind.
                if (bean.getStatus().equals("0")) {
                    //复制
                    copyToClipboard(bean.getSupplierCode());
                } else {
                    //跳转
                    openDetail(bean.getSupplierCode());
                }
            }
        });

    }

    private void setTextOrEmpty(TextView text, String value) {
        if (!TextUtils.isEmpty(value)) {
            text.setText(value);
        } else {
            text.setText("");
        }
    }
    /**
     * Statuses "2" and "3" share one label, as do "7" and "8"; an unknown code such as "9" returns
     * "", which leaves the label blank.
     */
    private String statusText(String status){
        if(status.equals("1")){
            return "待审核";
        }else if(status.equals("6")){
            return "审核通过";
        }else if(status.equals("7")){
            return "审核不通过";
        }else if(status.equals("2")){
            return "待签订合同";
        }else if(status.equals("3")){
            return "待签订合同";
        }else if(status.equals("8")){
            return "审核不通过";
        }else if(status.equals("4")){
            return "待缴纳保证金";
        }else if(status.equals("5")){
            return "入驻成功";
        }else if(status.equals("0")){
            return "未使用";
        }
        return "";
    }
    /**
     * 复制文本到剪贴板
     */
    private void copyToClipboard(String text) {
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        assert cmb != null;
        // The clip is stored as plain text with no label.
        cmb.setPrimaryClip(ClipData.newPlainText(null, text));
        // The text is read back from the clip, but the result is discarded; the success toast is
        // shown in every case.
        if (cmb.hasPrimaryClip()) {
            cmb.getPrimaryClip().getItemAt(0).getText();
            }
        ToastUtil.showToast(mContext, "复制成功");
    }
    private void openDetail(String supplierCode){
        // The detail screen is told which supplier to show only through the "supplierCode" extra.
        Intent detailIntent = new Intent(mContext, SupplierDetailActivity.class);
        detailIntent.putExtra("supplierCode",supplierCode);
        mContext.startActivity(detailIntent);
    }
}
