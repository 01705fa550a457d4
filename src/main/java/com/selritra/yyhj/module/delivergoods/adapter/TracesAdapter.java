/*
 * Renders one shipment's traces as a vertical timeline; each row shows the accept time and
 * station, a dot, and connector lines above and below. Position 0 is styled as the head, with a
 * larger icon, highlighted text and no top line, and the last position drops its bottom line. The
 * first row gets its own view type, so its resized icon is never recycled into other rows.
 */
package com.selritra.yyhj.module.delivergoods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.deliverygood.TracesListVo;

import java.util.List;

/**
 * @desc 物流信息列表适配器
 */

public class TracesAdapter extends BaseAdapter {

    private List<TracesListVo>traces;
    private Context context;

    private LayoutInflater inflater;


    public TracesAdapter(List<TracesListVo>traces, Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.traces = traces;
    }

    @Override
    public int getCount() {
        return traces.size();
    }

    @Override
    public Object getItem(int position) {
        return traces.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Two view types, 0 for the head row at position 0 and 1 for all others, so the list recycles
     * head rows and body rows separately.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return 0 == position ? 0 : 1;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TraceViewHolder viewHolder;
        View view = convertView;
        if (null != view) {
            viewHolder = (TraceViewHolder)view.getTag();
        } else {
            viewHolder = new TraceViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_child_wuliu, parent, false);
            viewHolder.timeText = (TextView)view.findViewById(R.id.tvAcceptTime);
            viewHolder.stationText = (TextView)view.findViewById(R.id.tvAcceptStation);
            viewHolder.spotIcon = (ImageView)view.findViewById(R.id.iv_expres_spot);
            viewHolder.lineTop = (View)view.findViewById(R.id.view_one);
            viewHolder.lineBottom = (View)view.findViewById(R.id.view_two);
            view.setTag(viewHolder);
        }
        // The head row gets the trace icon at 45 by 45 pixels, a hidden top line and the font_high
        // colour, while other rows get font_tip. Body rows never reset the icon size or the top
        // line, which relies on the head row having its own view type.
        if (0 == position) {
            viewHolder.spotIcon.setImageResource(R.mipmap.icon_wuliuxinxi);
            ViewGroup.LayoutParams layoutParams = viewHolder.spotIcon.getLayoutParams();
            layoutParams.height = 45;
            layoutParams.width = 45;
            viewHolder.spotIcon.setLayoutParams(layoutParams);
            viewHolder.lineTop.setVisibility(View.INVISIBLE);
            viewHolder.timeText.setTextColor(context.getResources().getColor(R.color.font_high));
            viewHolder.stationText.setTextColor(context.getResources().getColor(R.color.font_high));
        } else {
            viewHolder.stationText.setTextColor(context.getResources().getColor(R.color.font_tip));
            viewHolder.timeText.setTextColor(context.getResources().getColor(R.color.font_tip));
        }
        // The last row drops its bottom line so the timeline ends there. With a single trace,
        // position 0 is both head and last, so it shows neither line.
        if (position == traces.size() -1) {
            viewHolder.lineBottom.setVisibility(View.GONE);
        } else {
            viewHolder.lineBottom.setVisibility(View.VISIBLE);
        }
        viewHolder.timeText.setText(traces.get(position).getAcceptTime());
        // Removes the 【 and 】 brackets from the station text before display.
        viewHolder.stationText.setText(traces.get(position).getAcceptStation().replace("【", "").replace("】", "").replace("", ""));
        return view;
    }

    /**
     *具体的某一条物流信息viewHolder
     */
    static class TraceViewHolder {
        public TextView timeText;
        public TextView stationText;
        public ImageView spotIcon;
        public View lineTop;
        public View lineBottom;

    }
}
