/*
 * Base RecyclerView adapter that inflates one layout for every row and passes each row's item to
 * the subclass's convert. onCreateViewHolder and onBindViewHolder forward to createHolder and
 * bindHolder, which subclasses may override. The list is stored by reference, so callers change it
 * directly and must notify the adapter.
 */
package com.selritra.yyhj.widget.recycleview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {
    protected Context context;
    protected LayoutInflater inflater;
    protected final int layoutResId;
    protected List<T> data = null;

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public BaseRecyclerAdapter(Context context, List<T> data, int layoutResId) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount returns 0.
        this.data = data == null ? new ArrayList<T>() : data;
        this.layoutResId = layoutResId;
        inflater = LayoutInflater.from(context);
    }

    public CommonViewHolder createHolder(ViewGroup parent, int viewType) {
        return CommonViewHolder.createFromLayout(context, parent, layoutResId);
    }

    /**
     * A position past the end of the list binds null, so convert must handle a null item.
     */
    public void bindHolder(CommonViewHolder holder, int position) {
        try {
            convert(holder, data.get(position));
        } catch (IndexOutOfBoundsException e) {
            convert(holder, null);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    abstract public void convert(CommonViewHolder holder, T item);

}
