/*
 * Supplies ListView rows that show the goods title of each SearchGoodsTitle entry. It reuses the
 * item_add_goods_choice_classic row layout, with a view holder kept in each view's tag.
 */
package com.selritra.yyhj.module.goodsmanage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.goods.SearchGoodsTitle;

import java.util.List;

public class SearchGoodsTitleAdapter extends BaseAdapter {
    private Context context;
    private List<SearchGoodsTitle> list;

    /**
     * Holds the caller's list by reference; changes to it appear after notifyDataSetChanged.
     */
    public SearchGoodsTitleAdapter(Context mContext, List<SearchGoodsTitle> mlist) {
        context = mContext;
        list = mlist;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Uses the position as the id, so ids do not stay with an item when the list changes.
        return i;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        SearchTitleHolder holder;
        // Only a fresh row inflates the layout and looks up the title and icon; a recycled row
        // brings its holder in the tag.
        if (view == null) {
            holder = new SearchTitleHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_add_goods_choice_classic, null);
            holder.title = (TextView) view.findViewById(R.id.tv_item);
            holder.icon = (ImageView) view.findViewById(R.id.iv_choose);
            view.setTag(holder);
        } else {
            holder = (SearchTitleHolder) view.getTag();
        }

        holder.title.setText(list.get(i).getGoodsTitle());

        return view;
    }

    class SearchTitleHolder {
        public TextView title;
        public ImageView icon;
    }

    private int selectedPosition = -1;

    /**
     * Only stores the new index; the field starts at -1.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }


}
