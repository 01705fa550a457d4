/*
 * Binds each GrallyBean to a row of the given layout by loading the bean's picture into the iv_pic
 * ImageView through Glide, using the adapter's context.
 */
package com.selritra.yyhj.module.shoprenovation;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.shopdecoration.GrallyBean;

import java.util.List;

public class GrallyPicAdapter extends BaseQuickAdapter<GrallyBean, BaseViewHolder> {

    public GrallyPicAdapter(int layoutResId, @Nullable List<GrallyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GrallyBean item) {
        ImageView imageView;
        imageView = (ImageView) helper.getView(R.id.iv_pic);
        // dontAnimate skips Glide's fade-in, so a recycled row switches straight to the new
        // picture.
        Glide.with(mContext).load(item.getPic()).dontAnimate().into(imageView);
    }
}
