/*
 * Binds each link row of the list: it shows the link, sets a status label whose text and color
 * depend on the item's state, and wires a button that opens AgentInfoActivity for that item's id.
 * Rows are recycled, so each bind resets what an earlier item changed.
 */
package com.selritra.yyhj.module.developagent.adapter;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BaseListAdapter;
import com.selritra.yyhj.bean.developagent.AgentListItemBean;
import com.selritra.yyhj.module.developagent.view.AgentInfoActivity;

import java.util.List;

public class AgentListAdapter extends BaseListAdapter<AgentListItemBean> {

    public AgentListAdapter(@Nullable List<AgentListItemBean> data) {
        super(R.layout.item_agent_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentListItemBean item) {
        helper.setText(R.id.tv_tuikuang_link, item.getUrl());
        TextView tv_link_status = helper.getView(R.id.tv_link_status);
        TextView tv_check_info = helper.getView(R.id.tv_check_info);
        // The first bind of a view stores its layout text colors in a tag keyed by the view's own
        // id; later binds restore them first, so a reused row that last showed state 2 does not
        // keep the tip color.
        ColorStateList defaultStatusColors = (ColorStateList) tv_link_status.getTag(R.id.tv_link_status);
        if (defaultStatusColors == null) {
            defaultStatusColors = tv_link_status.getTextColors();
            tv_link_status.setTag(R.id.tv_link_status, defaultStatusColors);
        }
        tv_link_status.setTextColor(defaultStatusColors);
        if (item.getState() == 0) {
            tv_link_status.setText("未使用");
        } else if (item.getState() == 1) {
            tv_link_status.setText("已使用");
        } else if (item.getState() == 2) {
            tv_link_status.setText("已失效");
            tv_link_status.setTextColor(mContext.getResources().getColor(R.color.font_tip));
        }
        // A new listener replaces the previous one on every bind, so a click always carries the id
        // of the item now shown.
        tv_check_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AgentInfoActivity.class);
                intent.putExtra("id", item.getId());
                mContext.startActivity(intent);
            }
        });
    }
}
