/*
 * List adapter for account rows that shows the user name, nick name and mobile, and relabels the
 * delete button. Edit requires permission code "74" and starts EditAccountActivity with the row's
 * phone, id, name and account. Delete requires code "76", shows a confirmation popup anchored at
 * that button, and calls removeRole with the id on confirm. Without the permission, each action
 * shows a toast instead.
 */
package com.selritra.yyhj.module.shopmanage.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BaseListAdapter;
import com.selritra.yyhj.bean.shop.RoleListVo;
import com.selritra.yyhj.module.shopmanage.activity.EditAccountActivity;
import com.selritra.yyhj.module.shopmanage.presenter.RoleListPresenter;
import com.selritra.yyhj.util.ToastUtil;
import com.selritra.yyhj.widget.dialog.ConfirmDialog;

import java.util.List;

public class RoleListAdapter extends BaseListAdapter<RoleListVo> {
    /**
     * Supplied by the owning screen. It receives removeRole when a deletion is confirmed.
     */
    RoleListPresenter presenter;
    private Activity activity;

    public RoleListAdapter(@Nullable List<RoleListVo> data, RoleListPresenter presenter, Activity activity) {
        super(R.layout.item_role_list, data);
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final RoleListVo item) {
        // Set on every bind, so a recycled row always shows this label whatever the layout holds.
        helper.setText(R.id.tv_del, "注销");
        helper.setText(R.id.tv_role_account, item.getUserName());
        helper.setText(R.id.tv_role_name, item.getNickName());
        helper.setText(R.id.tv_role_phone, item.getMobile());

        // Final so the click listener can use it as the popup anchor.
        final TextView tvDelete = helper.getView(R.id.tv_del);
        TextView tvEdit = helper.getView(R.id.tv_premission_edit);

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks permission code "76" before the confirmation popup appears.
                if (ToastUtil.hasPermission(mContext, "76", true)) {
                    showDeleteConfirm(tvDelete, item);
                } else
                    ToastUtil.showToast(mContext, "您没有授权!");

            }
        });

        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ToastUtil.hasPermission(mContext, "74", true)) {
                    // EditAccountActivity must read the same four extra keys. The id is sent as a
                    // String, so the receiver gets it with getStringExtra.
                    Intent intent = new Intent(mContext, EditAccountActivity.class);
                    intent.putExtra("phone", item.getMobile());
                    intent.putExtra("id", item.getId() + "");
                    intent.putExtra("name", item.getNickName());
                    intent.putExtra("account", item.getUserName());
                    // Started from mContext, not from the stored activity field.
                    mContext.startActivity(intent);
                } else
                    ToastUtil.showToast(mContext, "您没有授权!");


            }
        });


    }

    private void showDeleteConfirm(TextView view, final RoleListVo vo) {
        // Casts mContext to Activity, so the list must be hosted in an Activity context.
        final ConfirmDialog dialog = new ConfirmDialog((Activity) mContext, "确定要注销吗？", "取消", "确定");
        dialog.showAt(view);
        dialog.setCancelOnclickListener(new ConfirmDialog.CancelListener() {
            @Override
            public void onCancel() {
                //取消
                dialog.dismiss();
            }
        });
        dialog.setSureOnclickListener(new ConfirmDialog.OnSureClickListener() {
            @Override
            public void onSure() {
                // Confirm hands the id string to removeRole and closes the popup. This adapter
                // does not remove the row itself.
                presenter.removeRole(vo.getId() + "");
                dialog.dismiss();
            }
        });
    }
}
