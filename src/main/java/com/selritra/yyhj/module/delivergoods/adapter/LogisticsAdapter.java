/*
 * Shows one expandable group per LogisticsVo, with the carrier name, waybill number and an arrow.
 * Under each group sits exactly one child row holding a nested list of all that shipment's traces.
 * Group and child rows reuse recycled views through holder objects stored as view tags. Each time
 * the child row is bound, it builds a fresh TracesAdapter from the group's traces, or shows an
 * empty view when there are none. Group and child ids are plain positions, so they are not stable
 * across data changes.
 */
package com.selritra.yyhj.module.delivergoods.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.deliverygood.LogisticsVo;
import com.selritra.yyhj.widget.CustomListView;

import java.util.List;

/**
 * @desc 物流信息列表适配器
 */

public class LogisticsAdapter extends BaseExpandableListAdapter {

    /**
     * Shipments backing the groups. The list is held by reference, so the caller's later changes
     * to it are what the getters read.
     */
    private List<LogisticsVo>logistics;
    /**
     * Last adapter created in getChildView. Each bind replaces it, so it refers only to the most
     * recently bound group.
     */
    private TracesAdapter tracesAdapter;

    private Context context;

    public LogisticsAdapter(Context context, List<LogisticsVo> logistics) {
        this.context = context;
        this.logistics = logistics;
    }

    @Override
    public int getGroupCount() {
        return logistics.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Always one child: the whole trace list is shown as a single nested list instead of one
        // child per trace.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return logistics.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Indexes the trace list with childPosition. With one child per group this is position 0,
        // the first trace.
        return logistics.get(groupPosition).getTraces().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Uses the group position as the child id, matching the single-child layout.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Builds or reuses a group row. Because views are recycled, both lines and the arrow are set
     * on every call rather than only when the row is created.
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;

        if (null == convertView) {
            groupViewHolder = new GroupViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_expandlist_group, null);
            groupViewHolder.companyText = (TextView) convertView.findViewById(R.id.tv_expand_wuliu_company);
            groupViewHolder.arrowIcon = (ImageView) convertView.findViewById(R.id.iv_expand_open);
            groupViewHolder.orderNoText = (TextView) convertView.findViewById(R.id.tv_expand_wuliu_order_number);
            groupViewHolder.lineTop = (View)convertView.findViewById(R.id.view_one);
            groupViewHolder.lineBottom = (View)convertView.findViewById(R.id.view_two);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        // The background is cleared and the arrow image swapped. The bottom connector line appears
        // only when the group is expanded, joining it to its trace list below.
        if (isExpanded) {
            groupViewHolder.arrowIcon.setBackgroundResource(0);
            groupViewHolder.arrowIcon.setImageResource(R.mipmap.icon_open);
            groupViewHolder.lineBottom.setVisibility(View.VISIBLE);
        } else {
            groupViewHolder.arrowIcon.setBackgroundResource(0);
            groupViewHolder.arrowIcon.setImageResource(R.mipmap.icon_open_nor);
            groupViewHolder.lineBottom.setVisibility(View.GONE);
        }
        // The first group has nothing above it, so its top connector is hidden; with three groups,
        // only positions 1 and 2 show it.
        if (groupPosition == 0) {
            groupViewHolder.lineTop.setVisibility(View.GONE);
        }else{
            groupViewHolder.lineTop.setVisibility(View.VISIBLE);
        }
        // A null or empty shipper name yields an empty label instead of text left over from a
        // recycled row.
        if (!TextUtils.isEmpty(logistics.get(groupPosition).getShipperName())) {
            groupViewHolder.companyText.setText(logistics.get(groupPosition).getShipperName());
        } else {
            groupViewHolder.companyText.setText("");
        }
        groupViewHolder.orderNoText.setText("运单号:" + logistics.get(groupPosition).getLogisticCode());
        return convertView;
    }

    /**
     * Binds the single child row of a group.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (null == convertView) {
            childViewHolder = new ChildViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_expandlist_child, null);
            childViewHolder.tracesList = (CustomListView) convertView.findViewById(R.id.lvTrace);
            childViewHolder.emptyView = (LinearLayout)convertView.findViewById(R.id.ll_empty_view);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // With no traces, the nested list is hidden and the empty view shown. Both visibilities
        // are set in each branch, so a recycled row never keeps the other state.
        if (logistics.get(groupPosition).getTraces().size() == 0) {
            childViewHolder.tracesList.setVisibility(View.GONE);
            childViewHolder.emptyView.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.tracesList.setVisibility(View.VISIBLE);
            childViewHolder.emptyView.setVisibility(View.GONE);
            // each group shows its own traces
            tracesAdapter = new TracesAdapter(logistics.get(groupPosition).getTraces(), context);
            // A new adapter on each bind means the nested list reflects the current group even
            // when the child view was recycled from another group.
            childViewHolder.tracesList.setAdapter(tracesAdapter);
        }

        return convertView;
    }

    /**
     * Children cannot be selected; the nested list only displays traces.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }


    /**
     * group的viewHolder
     */
    class GroupViewHolder {
        public TextView companyText;
        public TextView orderNoText;
        public ImageView arrowIcon;
        public View lineTop;
        public View lineBottom;
    }

    /**
     * child的viewHolder
     */
    class ChildViewHolder {
        public CustomListView tracesList;
        public LinearLayout emptyView;
    }
}
