/*
 * List adapter for role rows that shows each role's name and numb count. It routes two row actions
 * through the shared PermissionPresenter. Edit requires permission code "66" and opens the
 * permission editor with the role's name and id. Delete requires code "68", shows a confirmation
 * popup anchored at the delete button, and calls the presenter only after confirmation. Without
 * the permission, each action shows a toast instead.
 */
package com.selritra.yyhj.module.shopmanage.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BaseListAdapter;
import com.selritra.yyhj.bean.shop.PremissionListVo;
import com.selritra.yyhj.module.shopmanage.presenter.PermissionPresenter;
import com.selritra.yyhj.util.ToastUtil;
import com.selritra.yyhj.widget.dialog.ConfirmDialog;

import java.util.List;

public class PremissionListAdapter extends BaseListAdapter<PremissionListVo> {

    /**
     * Supplied by the owning screen. It receives both the edit and the delete calls.
     */
    PermissionPresenter presenter;
    /**
     * Passed to openPermissionEdit. The delete popup instead casts mContext.
     */
    private Activity activity;

    public PremissionListAdapter(@Nullable List<PremissionListVo> data, PermissionPresenter presenter, Activity activity) {
        super(R.layout.item_premission_list, data);
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PremissionListVo item) {

        helper.setText(R.id.tv_role_name, item.getName());
        // Appending "" turns the count into a String, so it is shown as text.
        helper.setText(R.id.tv_account_sum, item.getNumb() + "");
        // Final so the click listener can pass it to the popup as its anchor.
        final TextView tvDelete = helper.getView(R.id.tv_del);

        TextView tvEdit = helper.getView(R.id.tv_premission_edit);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks permission code "68" before the popup is even shown.
                if (ToastUtil.hasPermission(mContext, "68", true)) {
                    showDeleteConfirm(tvDelete, item);
                } else
                    ToastUtil.showToast(mContext, "您没有授权!");
            }
        });

        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ToastUtil.hasPermission(mContext, "66", true)) {
                    // The extras are passed as key/value pairs, "name" to the role name and "id"
                    // to the id as a string, after the boolean false.
                    presenter.openPermissionEdit(activity,
                            false,
                            "name",
                            item.getName(),
                            "id",
                            item.getId() + "");
                } else
                    ToastUtil.showToast(mContext, "您没有授权!");

            }
        });

    }

    /**
     * Casts mContext to Activity, so the RecyclerView must be inside an Activity context or this
     * throws ClassCastException.
     */
    private void showDeleteConfirm(TextView view, final PremissionListVo vo) {
        final ConfirmDialog dialog = new ConfirmDialog((Activity) mContext,
                "确定要删除吗？",
                "取消",
                "确定");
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
                // On confirm, only the role id as a string goes to savePermission, and then the
                // popup closes. Cancel only dismisses.
                presenter.savePermission(vo.getId() + "");
                dialog.dismiss();
            }
        });
    }

}
