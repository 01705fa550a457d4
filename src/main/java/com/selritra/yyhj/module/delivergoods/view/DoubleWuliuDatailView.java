/*
 * Inflates an expandable list of logistics entries backed by LogisticsAdapter. The View subclass
 * is not itself drawn: callers add the tree returned by getSingWuliuDetailView to their own
 * container. All work happens in the constructor, so the view shows the list it was built with.
 */
package com.selritra.yyhj.module.delivergoods.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.deliverygood.LogisticsVo;
import com.selritra.yyhj.module.delivergoods.adapter.LogisticsAdapter;
import com.selritra.yyhj.widget.CustomExpandableListView;

import java.util.List;

/**
 * 使用ExpandableListView 显示订单物流详情
 */

public class DoubleWuliuDatailView extends View{

    private Context context;
    View wuliuView;
    CustomExpandableListView expandableListView;
    List<LogisticsVo> logisticsList;

    public DoubleWuliuDatailView(Context context, List<LogisticsVo> logistics) {
        super(context);
        this.context = context;
        this.logisticsList = logistics;
        initFields();
        initView();
    }

    public DoubleWuliuDatailView(Context context, @Nullable AttributeSet attrs) {
        super(context,attrs);
        this.context = context;
        initFields();
        initView();
    }

    private void initFields() {

    }

    /**
     * Returns the inflated layout root, not this View instance.
     */
    public View getSingWuliuDetailView(){
        return wuliuView;
    }

    private void initView() {
        // Inflated with a null parent, so the container the caller adds it to decides its layout.
        wuliuView = LayoutInflater.from(context).inflate(R.layout.view_double_wuliu_detail,null);
        expandableListView = (CustomExpandableListView) wuliuView.findViewById(R.id.wuliu_expandablelistview);
        expandableListView.setGroupIndicator(null); // 去掉默认的Indicator
        LogisticsAdapter adapter = new LogisticsAdapter(context,logisticsList);
        expandableListView.setAdapter(adapter);

        // Zero entries hide the list and one entry expands group 0; with two or more, groups stay
        // collapsed and visibility is left as the layout sets it.
        if (logisticsList.size() == 0) {
            // 若物流列表为empty，则Group都不显示
            expandableListView.setVisibility(View.GONE);
        } else if (logisticsList.size() == 1) {
            // 若物流列表为单项，则自动展开Group
            expandableListView.setVisibility(View.VISIBLE);
            expandableListView.expandGroup(0); // 展开第一个Group
        }

    }
}
