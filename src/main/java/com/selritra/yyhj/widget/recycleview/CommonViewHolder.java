/*
 * Row holder that wraps an inflated item view and caches child lookups by id in a SparseArray, so
 * findView searches the view tree once for each id it finds. The setters look up a child, set its
 * text, image or click listener, and return the holder so that calls can be chained.
 */
package com.selritra.yyhj.widget.recycleview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class CommonViewHolder extends RecyclerView.ViewHolder {
    private View itemView;
    private Context context;
    private SparseArray<View> views;

    public CommonViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.itemView = itemView;
        this.views = new SparseArray<View>();
    }

    public CommonViewHolder(Context context, View itemView, ViewGroup parent) {
        super(itemView);
        this.context = context;
        this.itemView = itemView;
        this.views = new SparseArray<View>();
    }

    public static CommonViewHolder create(Context context, View itemView) {
        return new CommonViewHolder(context, itemView);
    }

    /**
     * Inflates with attachToRoot false, so the parent's layout params apply while RecyclerView
     * still attaches the view itself.
     */
    public static CommonViewHolder createFromLayout(Context context, ViewGroup parent, int layoutResId) {
        View itemView = LayoutInflater.from(context).inflate(layoutResId, parent, false);
        return new CommonViewHolder(context, itemView, parent);
    }


    public View getItemView() {
        return itemView;
    }

    public Context getContext() {
        return context;
    }

    /**
     * The cast is unchecked, so asking for the wrong view type throws ClassCastException at the
     * caller's assignment. A missing id is stored as null, and the next call searches the tree
     * again.
     */
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    public <T extends View> T findView(int viewId) {
        View v = views.get(viewId);
        if (v == null) {
            v = itemView.findViewById(viewId);
            views.put(viewId, v);
        }
        return (T) v;
    }

    /**
     * If no child has this id, findView returns null and setText throws NullPointerException.
     */
    public CommonViewHolder setText2(int viewId, String text) {
        TextView view = findView(viewId);
        view.setText(text);
        return this;
    }

    public CommonViewHolder setImageResource2(int viewId, int resId) {
        ImageView view = findView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public CommonViewHolder setOnClick(int viewId, View.OnClickListener listener) {
        View view = findView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    @SuppressWarnings("UnusedDeclaration")
    public CommonViewHolder setOnLongClick(int viewId, View.OnLongClickListener listener) {
        View view = findView(viewId);
        view.setOnLongClickListener(listener);
        return this;
    }
}
