/*
 * Binds each member record into a list row, showing account, name, a ¥-prefixed balance and a
 * status label that singles out blacklisted members.
 */
package com.selritra.yyhj.module.customer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BaseListAdapter;
import com.selritra.yyhj.bean.member.MemberInfo;
import com.selritra.yyhj.util.PriceFormatUtil;

import java.util.List;

public class MemberAdapter extends BaseListAdapter<MemberInfo> {

    private Context adapterContext;

    public MemberAdapter(@Nullable List<MemberInfo> data) {
        super(R.layout.item_member_info,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberInfo item) {
        helper.setText (R.id.tv_member_account,item.getMembersAccount());
        helper.setText (R.id.tv_member_nickname,item.getMembersName());
        // getBalance() must not be null here. Its intValue() goes to
        // PriceFormatUtil.centsToYuanTwoDecimals, and the resulting text gets a ¥ prefix.
        helper.setText (R.id.tv_member_money,"¥"+ PriceFormatUtil.centsToYuanTwoDecimals(item.getBalance ().intValue ()));
        helper.setTextColor (R.id.tv_member_money, Color.parseColor("#F0250F"));
        // Only state "1" gets the blacklist label in #F0250F. Any other state, null included, gets
        // the normal label in #333333. Both branches set a color, so a reused row never keeps the
        // previous one.
        if ("1".equals(item.getState())){
            helper.setText (R.id.tv_member_status, "黑名单");
            helper.setTextColor (R.id.tv_member_status, Color.parseColor("#F0250F"));
        }else {
            helper.setText (R.id.tv_member_status, "正常");
            helper.setTextColor (R.id.tv_member_status, Color.parseColor("#333333"));
        }
    }

}
