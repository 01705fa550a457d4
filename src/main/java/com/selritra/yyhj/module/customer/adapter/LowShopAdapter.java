/*
 * Binds each lower-level shop record into the same row layout the member list uses, writing its
 * id, name and total sales into the member account, nickname and money views, and turning its
 * status code into a text label.
 */
package com.selritra.yyhj.module.customer.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BaseListAdapter;
import com.selritra.yyhj.bean.member.LowShopInfo;

import java.util.List;

public class LowShopAdapter extends BaseListAdapter<LowShopInfo> {
    public LowShopAdapter(@Nullable List<LowShopInfo> data) {
        super(R.layout.item_member_info,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LowShopInfo item) {
        helper.setText (R.id.tv_member_account,item.getId());
        helper.setText (R.id.tv_member_nickname,item.getName());
        helper.setText (R.id.tv_member_money,item.getTotalSales ());
        helper.setTextColor (R.id.tv_member_money,mContext.getResources ().getColor (R.color.font_high));
            // Status "0" to "3" map to open, closed, offline and unverified labels, so "1" shows
            // 已打烊. Any other value, null included, leaves the status text unset, because equals()
            // is called on the literal.
            if ("0".equals(item.getStatus ())){
                helper.setText (R.id.tv_member_status,"营业中");
            }else if ("1".equals(item.getStatus ())){
                helper.setText (R.id.tv_member_status,"已打烊");
            }else if ("2".equals(item.getStatus ())){
                helper.setText (R.id.tv_member_status,"已下线");
            }else if("3".equals(item.getStatus ())){
                helper.setText (R.id.tv_member_status,"未认证");
            }

    }
}
