package com.selritra.yyhj.common.glide;

import android.content.Context;

import com.bumptech.glide.f_2;
import com.bumptech.glide.l;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.e;
import com.bumptech.glide.load.resource.bitmap.f;
import com.selritra.yyhj.MyApplication;
import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.GlideInfo;

/**
 * Builds one image request from a GlideInfo. It picks a local resource or a URL as the source,
 * then sets placeholder, error image and transforms by shape.
 */
public class GlideLoader {

    /**
     * 加载图片
     *
     * @param info
     */
    public static void loadImage(GlideInfo info) {
        loadImage(MyApplication.getInstance(), info);
    }

    public static void loadImage(Context context, GlideInfo info) {
        // A null info fails fast with a RuntimeException. It does not silently load nothing.
        if (info == null) {
            throw new RuntimeException("glide info cannot be null");
        }

        f_2 requestBuilder;
        if (info.isLocalImage()) {
            requestBuilder = l.c(context)
                    .a(info.getResourceId())
                    .h()
                    .g();
        } else {
            requestBuilder = l.c(context)
                    .a(info.getUrl())
                    .h()
                    .g();
        }

        // The target is checked only after the builder exists, but before any option is applied or
        // the load starts.
        if (info.getTarget() == null) {
            throw new RuntimeException("target cannot be null");
        }
        applyOptions(context, requestBuilder, info);
    }

    private static void applyOptions(Context context, f_2 requestBuilder, GlideInfo info) {
        // Circle takes precedence over round if both flags are set. Circles get the default head
        // image, and other shapes get the common placeholder.
        if (info.isCircle()) {
            requestBuilder
                    .d(R.mipmap.icon_default_head)//预设图
                    .j(R.mipmap.icon_default_head)//加载失败图
            ;

            if (info.isCenterCrop()) {
                // With center crop, the extra transform is listed before the circle crop, so the
                // circle is cut from its output.
                requestBuilder = requestBuilder.a(new e[]{new f(context), new CircleCropTransformation(context)});
            } else {
                requestBuilder = requestBuilder.a(new e[]{new CircleCropTransformation(context)});
            }
        } else if (info.isRound()) {
            requestBuilder
                    .d(R.mipmap.bg_common_place_holder)//预设图
                    .j(R.mipmap.bg_common_place_holder)//加载失败图
            ;

            if (info.isCenterCrop()) {
                // getRoundSize is in dp. RoundedCornersTransformation scales it to pixels.
                requestBuilder = requestBuilder.a(new e[]{
                        new f(context),
                        new RoundedCornersTransformation(context, info.getRoundSize())
                });
            } else {
                requestBuilder = requestBuilder.a(new e[]{
                        new RoundedCornersTransformation(context, info.getRoundSize())
                });
            }
        } else {
            requestBuilder
                    .d(R.mipmap.bg_common_place_holder)//预设图
                    .j(R.mipmap.bg_common_place_holder)//加载失败图
            ;

            // Plain images get a transform only when center crop is requested.
            if (info.isCenterCrop()) {
                requestBuilder = requestBuilder.a(new e[]{new f(context)});
            }
        }

        // Every branch ends here, so DiskCacheStrategy.ALL applies to all shapes.
        requestBuilder.a(DiskCacheStrategy.ALL)
                .a(info.getTarget());
    }

}
