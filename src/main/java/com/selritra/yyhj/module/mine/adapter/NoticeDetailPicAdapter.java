/*
 * Supplies item_notice_detail_pic rows for a list of picture URL strings; convert sets nothing, so
 * each row shows the layout as inflated.
 */
package com.selritra.yyhj.module.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;

import java.util.List;

public class NoticeDetailPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public NoticeDetailPicAdapter(@Nullable List<String> data) {
        super(R.layout.item_notice_detail_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String picUrl) {
        // Items are not bound here.
    }
}
