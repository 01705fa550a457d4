/*
 * Builds one Glide bitmap request from a GlideInfo description and starts it into the target that
 * description names. loadImage picks the source, a resource id for local images or a URL
 * otherwise, and checks the target. applyOptions then adds a placeholder, adds transformations
 * chosen by the circle, round and center-crop flags, and sets full disk caching before calling
 * into.
 */
package com.selritra.yyhj.common.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.selritra.yyhj.MyApplication;
import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.GlideInfo;

public class GlideLoader {

    /**
     * 加载图片
     *
     * @param info
     */
    public static void loadImage(GlideInfo info) {
        // Uses the application-wide context, so the request is tied to the application rather than
        // to a screen.
        loadImage(MyApplication.getInstance(), info);
    }

    public static void loadImage(Context context, GlideInfo info) {
        // A null info fails fast with a RuntimeException rather than a later NullPointerException.
        if (info == null) {
            throw new RuntimeException("glide info cannot be null");
        }

        RequestBuilder<Bitmap> requestBuilder;
        if (info.isLocalImage()) {
            requestBuilder = Glide.with(context)
                    .asBitmap()
                    .load(info.getResourceId())
                    .dontAnimate();
        } else {
            requestBuilder = Glide.with(context)
                    .asBitmap()
                    .load(info.getUrl())
                    .dontAnimate();
        }

        // The target is checked after the builder is made; a null target throws before anything is
        // loaded.
        if (info.getTarget() == null) {
            throw new RuntimeException("target cannot be null");
        }
        applyOptions(context, requestBuilder, info);
    }

    private static void applyOptions(Context context, RequestBuilder<Bitmap> requestBuilder, GlideInfo info) {
        // Circle wins over round: when both flags are set, only the circle branch runs, using the
        // head-icon placeholder.
        if (info.isCircle()) {
            requestBuilder
                    .placeholder(R.mipmap.icon_default_head)//预设图
                    .error(R.mipmap.icon_default_head)//加载失败图
            ;

            if (info.isCenterCrop()) {
                // Order matters here: CenterCrop first fills the requested size, then the circle
                // is cut from that result.
                requestBuilder = requestBuilder.transform(new BitmapTransformation[]{new CenterCrop(), new CircleCropTransformation(context)});
            } else {
                requestBuilder = requestBuilder.transform(new BitmapTransformation[]{new CircleCropTransformation(context)});
            }
        } else if (info.isRound()) {
            requestBuilder
                    .placeholder(R.mipmap.bg_common_place_holder)//预设图
                    .error(R.mipmap.bg_common_place_holder)//加载失败图
            ;

            if (info.isCenterCrop()) {
                requestBuilder = requestBuilder.transform(new BitmapTransformation[]{
                        new CenterCrop(),
                        new RoundedCornersTransformation(context, info.getRoundSize())
                });
            } else {
                requestBuilder = requestBuilder.transform(new BitmapTransformation[]{
                        new RoundedCornersTransformation(context, info.getRoundSize())
                });
            }
        } else {
            requestBuilder
                    .placeholder(R.mipmap.bg_common_place_holder)//预设图
                    .error(R.mipmap.bg_common_place_holder)//加载失败图
            ;

            if (info.isCenterCrop()) {
                // Without center-crop, plain images get no transformation at all.
                requestBuilder = requestBuilder.transform(new BitmapTransformation[]{new CenterCrop()});
            }
        }

        // DiskCacheStrategy.ALL keeps both the original data and the transformed result on disk.
        requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(info.getTarget());
    }

}
