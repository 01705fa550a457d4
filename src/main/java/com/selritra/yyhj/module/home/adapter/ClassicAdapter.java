/*
 * Fills category list rows with each category's name, goods count and sort order. Each row has a
 * delete button and an edit button, and each is guarded by its own permission code. Delete opens a
 * confirm dialog anchored on the button, and confirming calls ClassicPresenter.deleteClassic. Edit
 * opens AddNewClassicActivity with the category's id, name and sort order.
 */
package com.selritra.yyhj.module.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BaseListAdapter;
import com.selritra.yyhj.bean.goodclassicmanage.AllClassicInfo;
import com.selritra.yyhj.module.home.presenter.ClassicPresenter;
import com.selritra.yyhj.module.home.view.activity.AddNewClassicActivity;
import com.selritra.yyhj.util.ToastUtil;
import com.selritra.yyhj.widget.dialog.ConfirmDialog;

import java.util.List;

/**
 * Title:分类管理adapter
 **/
public class ClassicAdapter extends BaseListAdapter<AllClassicInfo> {

    /**
     * Receives delete requests made from the confirm dialog; supplied by the owning screen.
     */
    private ClassicPresenter presenter;

    public ClassicAdapter(@Nullable List<AllClassicInfo> data, ClassicPresenter presenter) {
        super(R.layout.item_classic_info, data);
        this.presenter = presenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllClassicInfo item) {
        // The count and sort order are turned into strings with +"", so they are shown as digits
        // rather than being taken for a resource id.
        helper.setText(R.id.tv_classic_name, item.getName());
        helper.setText(R.id.tv_classic_sum, item.getGoodsNum()+"");
        helper.setText(R.id.tv_classic_sort, item.getSortOrder()+"");
        TextView deleteView = helper.getView(R.id.tv_classic_del);
        TextView editView = helper.getView(R.id.tv_classic_edit);
        // The default category (isDefault == 1) cannot be deleted, so its button is hidden;
        // INVISIBLE keeps the button's space so the rows stay aligned.
        if (item.getIsDefault() == 1) {
            deleteView.setVisibility(View.INVISIBLE);
        } else {
            deleteView.setVisibility(View.VISIBLE);
        }

        // Listeners are set again on every bind because rows are recycled; each new listener
        // replaces the old one and captures the current item.
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Permission "304" gates deletion.
                if (ToastUtil.checkPermission(mContext, "304", true)) {
                    showDeleteDialog(deleteView, item);
                }

            }
        });

        //edit
        editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Permission "306" gates editing; the extras keep their original types here,
                // unlike the string extras used elsewhere.
                if (ToastUtil.checkPermission(mContext, "306", true)) {
                    Intent editIntent = new Intent(mContext, AddNewClassicActivity.class);
                    editIntent.putExtra("id", item.getId());
                    editIntent.putExtra("name", item.getName());
                    editIntent.putExtra("sort", item.getSortOrder());
                    mContext.startActivity(editIntent);
                }

            }
        });
    }

    private void showDeleteDialog(TextView view, AllClassicInfo info) {
        // The cast requires the adapter's context to be an Activity.
        final ConfirmDialog dialog = new ConfirmDialog((Activity) mContext,  "确定要删除吗？", "取消", "确定");
        dialog.showAt(view);
        dialog.setCancelOnclickListener(new ConfirmDialog.CancelListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.setSureOnclickListener(new ConfirmDialog.OnSureClickListener() {
            @Override
            public void onSure() {
                // The delete request sends the id as a string, and the dialog is dismissed after
                // the request is made.
                presenter.deleteClassic(info.getId()+"");
                dialog.dismiss();
            }
        });
    }
}
