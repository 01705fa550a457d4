/*
 * Adapts the banner library's image-loading hook to Glide, which loads the path's string form into
 * the given ImageView.
 */
package com.selritra.yyhj.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        //Glide 加载图片简单用法
        Glide.with(context).load(path.toString()).into(imageView);
    }
}
