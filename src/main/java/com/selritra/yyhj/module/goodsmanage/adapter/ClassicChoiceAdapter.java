/*
 * Supplies ListView rows for a list of GoodsClassicInfo items, showing each name. The row at
 * selectedPosition is styled differently from the rest: its container is disabled and its text is
 * white, while every other row is enabled and uses the font_middle colour. Rows are reused through
 * a view holder kept in each view's tag, and setSelectedPosition changes which row gets the
 * selected styling.
 */
package com.selritra.yyhj.module.goodsmanage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.market.GoodsClassicInfo;

import java.util.ArrayList;
import java.util.List;

public class ClassicChoiceAdapter extends BaseAdapter {
    private Context context;
    private List<GoodsClassicInfo> list;

    public ClassicChoiceAdapter(Context mContext, ArrayList<GoodsClassicInfo> mlist) {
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

        ClassicHolder holder;
        // Only a fresh row is inflated and has its three child views cached; a recycled row brings
        // its holder in the tag.
        if (view == null) {
            holder = new ClassicHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_goods_choice_classic, null);
            holder.title = (TextView) view.findViewById(R.id.tv_item);
            holder.icon = (ImageView) view.findViewById(R.id.iv_add_new_goods);
            holder.container=(LinearLayout)view.findViewById(R.id.ll_choice_classic);
            view.setTag(holder);
        } else {
            holder = (ClassicHolder) view.getTag();
        }

        holder.title.setText(list.get(i).getName());
        // Both branches set the enabled state and the colour, so a recycled row never keeps the
        // styling of the row it showed before.
        if (selectedPosition == i) {
            holder.container.setEnabled(false);
            holder.title.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.container.setEnabled(true);
            holder.title.setTextColor(context.getResources().getColor(R.color.font_middle));
        }

        return view;
    }

    class ClassicHolder {
        public TextView title;
        public ImageView icon;
        public LinearLayout container;
    }

    private int selectedPosition = -1;

    /**
     * Only stores the index, which starts at -1 and so matches no row; rows restyle after
     * notifyDataSetChanged.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }


}
