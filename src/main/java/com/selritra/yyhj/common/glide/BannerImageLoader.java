/*
 * Loads each banner slide through Glide into an ImageView stretched to fill its bounds, decoding
 * GIF paths as animated GIFs and everything else as plain images.
 */
package com.selritra.yyhj.common.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图片加载器
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The suffix test is case-sensitive, so a path ending in ".GIF" takes the plain branch; a
        // null path throws here.
        if (path.toString().endsWith(".gif")) {
            Glide.with(context).asGif().load(path).diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate().into(imageView);
        } else {
            Glide.with(context).load(path).dontAnimate().into(imageView);
        }

    }

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
