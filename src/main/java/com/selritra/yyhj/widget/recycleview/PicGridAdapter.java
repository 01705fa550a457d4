/*
 * Shows the picked media as grid cells, followed by one add cell while fewer than maxCount are
 * picked. getItemCount and getItemViewType share one rule: positions below the list size are
 * pictures, and the one extra position is the add cell. Neither setter notifies the adapter, so a
 * change shows up only once the grid is rebound.
 */
package com.selritra.yyhj.widget.recycleview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.selritra.yyhj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the picked pictures followed by an "add" cell while fewer than maxCount are picked.
 * Tapping the add cell calls the listener; the screen opens the picker and hands the result back
 * through setSelectedMedia.
 */
public class PicGridAdapter extends RecyclerView.Adapter<PicGridAdapter.ViewHolder> {

    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    private static final int TYPE_PIC = 1;
    private static final int TYPE_ADD = 2;

    private final Context context;
    private final OnAddPicClickListener onAddPicClickListener;
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private int maxCount = 9;

    public PicGridAdapter(Context context, OnAddPicClickListener onAddPicClickListener) {
        this.context = context;
        this.onAddPicClickListener = onAddPicClickListener;
    }

    /**
     * Keeps the list itself, not a copy.
     */
    public void setSelectedMedia(List<LocalMedia> selectedMedia) {
        this.selectedMedia = selectedMedia;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public int getItemCount() {
        // With maxCount 9, three pictures give 4 items (the last is the add cell), and nine
        // pictures give 9 items with no add cell; a list longer than maxCount still shows every
        // picture.
        return selectedMedia.size() < maxCount ? selectedMedia.size() + 1 : selectedMedia.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With three pictures, positions 0 to 2 are TYPE_PIC and position 3 is TYPE_ADD.
        return position < selectedMedia.size() ? TYPE_PIC : TYPE_ADD;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types inflate the same layout, so a holder can be rebound as either kind.
        View view = LayoutInflater.from(context).inflate(R.layout.item_pic_grid, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // A recycled holder may still have a Glide load pending from a picture, which could
            // otherwise replace the add icon when it finishes.
            Glide.with(context).clear(holder.picView);
            holder.picView.setImageResource(android.R.drawable.ic_input_add);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAddPicClickListener != null) {
                        onAddPicClickListener.onAddPicClick();
                    }
                }
            });
        } else {
            LocalMedia media = selectedMedia.get(position);
            // The compressed file is used when one exists; otherwise the original path is loaded.
            String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
            Glide.with(context).load(path).into(holder.picView);
            // Holders move between the two types, so a picture cell reused from the add cell would
            // otherwise still open the picker.
            holder.itemView.setOnClickListener(null);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView picView;

        ViewHolder(View itemView) {
            super(itemView);
            picView = (ImageView) itemView.findViewById(R.id.iv_pic);
        }
    }
}
