/*
 * Adapter that picks a row layout per view type: ItemTypeSupport maps each position and item to a
 * view type, then maps each type to a layout id, which createHolder inflates. Without an
 * ItemTypeSupport it uses the single layout id, like BaseRecyclerAdapter.
 */
package com.selritra.yyhj.widget.recycleview;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

public abstract class MultiTypeAdapter<T> extends BaseRecyclerAdapter<T> {
    protected ItemTypeSupport<T> itemSupport;

    public interface ItemTypeSupport<T> {
        int getViewType(int position, T t);

        int getLayoutId(int viewType);
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public MultiTypeAdapter(Context context, List<T> data, MultiTypeAdapter.ItemTypeSupport<T> itemSupport) {
        // -1 is passed as the layout id because itemSupport supplies the layouts in this mode.
        super(context, data, -1);
        this.itemSupport = itemSupport;
    }

    public MultiTypeAdapter(Context context, List data, int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public int getItemViewType(int position) {
        // Without itemSupport the base adapter's view type is used, which lets createHolder fall
        // back to layoutResId.
        if (itemSupport != null) {
            return itemSupport.getViewType(position, data.get(position));
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public CommonViewHolder createHolder(ViewGroup parent, int viewType) {
        int layoutId = itemSupport != null ? itemSupport.getLayoutId(viewType) : layoutResId;
        return CommonViewHolder.createFromLayout(context, parent,layoutId);
    }
}
