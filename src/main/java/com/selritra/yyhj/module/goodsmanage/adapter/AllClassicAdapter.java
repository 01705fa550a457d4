/*
 * Supplies ListView rows for a list of AllClassicInfo items, each showing the item's name and a
 * check icon that is visible only on the row whose index equals selectedPosition. Rows are reused
 * through a view holder kept in each view's tag, and setSelectedPosition moves the check.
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
import com.selritra.yyhj.bean.goodclassicmanage.AllClassicInfo;

import java.util.List;

public class AllClassicAdapter extends BaseAdapter {
    private Context context;
    private List<AllClassicInfo> list;

    public AllClassicAdapter(Context mContext, List<AllClassicInfo> mlist) {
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
        return i;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        AllClassicHolder holder;
        // Only a fresh row is inflated and has its views looked up; a recycled row brings its
        // holder in the tag.
        if (view == null) {
            holder = new AllClassicHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_add_goods_choice_classic, null);
            holder.title = (TextView) view.findViewById(R.id.tv_item);
            holder.icon = (ImageView) view.findViewById(R.id.iv_choose);
            view.setTag(holder);
        } else {
            holder = (AllClassicHolder) view.getTag();
        }

        holder.title.setText(list.get(i).getName());
        if (selectedPosition == i) {
            holder.icon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so titles stay aligned from row
            // to row.
            holder.icon.setVisibility(View.INVISIBLE);
        }

        return view;
    }

    class AllClassicHolder {
        public TextView title;
        public ImageView icon;
    }

    private int selectedPosition = -1;

    /**
     * Only stores the index, which is -1 by default and so matches no row; call
     * notifyDataSetChanged for the new check to appear.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }


}
