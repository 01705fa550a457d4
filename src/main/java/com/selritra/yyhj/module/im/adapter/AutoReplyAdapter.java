/*
 * Shows each keyword reply rule by its name. The adapter keeps no state of its own, and whoever
 * sets the child click listener decides what taps do.
 */
package com.selritra.yyhj.module.im.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.im.KeyWordListBean;

import java.util.List;

/**
 * 关键词回复规则列表适配器
 * Tapping the row (linear_item) and its delete button (tv_delete) go to the
 * OnItemChildClickListener.
 */
public class AutoReplyAdapter extends BaseQuickAdapter<KeyWordListBean, BaseViewHolder> {

    public AutoReplyAdapter(@Nullable List<KeyWordListBean> data) {
        super(R.layout.item_auto_reply, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, KeyWordListBean item) {
        holder.setText(R.id.tv_rule_name, item.getKeyWordName());
        // Registered on every bind; the listener tells the two views apart by their id.
        holder.addOnClickListener(R.id.linear_item).addOnClickListener(R.id.tv_delete);
    }
}
