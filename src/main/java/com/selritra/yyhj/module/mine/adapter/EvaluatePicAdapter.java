/*
 * Shows a list of image addresses, one per item_evaluate_pic row, each loaded by Glide into that
 * row's ImageView.
 */
package com.selritra.yyhj.module.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;

import java.util.List;

/**
 * Description: 评价资源图片的适配器
 */
public class EvaluatePicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public EvaluatePicAdapter(@Nullable List<String> data) {
        super(R.layout.item_evaluate_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        ImageView picImage = helper.getView(R.id.iv);
        // The same default image is used while loading and if loading fails, so a recycled row
        // does not keep the previous row's picture while the new one loads.
        Glide.with(mContext).load(item).error(R.mipmap.ic_default_big).placeholder(R.mipmap.ic_default_big).into(picImage);
    }
}
