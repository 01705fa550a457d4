package com.selritra.yyhj.base;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Row adapter for the paged lists. The list handed to the constructor stays the adapter's data, so
 * a screen that keeps the same list sees every change setData makes.
 */
public abstract class BaseListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseListAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Appends a following page when append is true; otherwise the rows are replaced by this page.
     */
    public void setData(List<T> list, boolean append) {
        if (!append) {
            getData().clear();
        }
        if (list != null) {
            getData().addAll(list);
        }
        notifyDataSetChanged();
    }
}
