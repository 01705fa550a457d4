/*
 * Redraws a bitmap with rounded corners for Glide and keeps its full size. The constructor turns a
 * dp radius into pixels, and the bitmap is painted as a rounded rectangle into a pooled bitmap. An
 * id built from the rounded pixel radius keys the disk cache and equality.
 */
package com.selritra.yyhj.common.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 图片的圆角变换
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    /**
     * Holds pixels, not dp, once the constructor has run.
     */
    private float radius = 0f;//图片的圆角半径，默认为4dp

    public RoundedCornersTransformation(Context context, int radius) {
        super();
        // Uses the system display density, not the passed context: radius 8 at density 3.0 gives
        // 24 pixels.
        this.radius = Resources.getSystem().getDisplayMetrics().density * radius;
    }

    public RoundedCornersTransformation(Context context) {
        this(context, 4);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool, toTransform);
    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // The output keeps the input's width and height; outWidth and outHeight are not used.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, (float)(source.getWidth()), (float)(source.getHeight()));
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return result;
    }


    public String getId() {
        // Math.round turns 24.4 and 23.6 into 24, so such radii share a cache key and count as
        // equal.
        return getClass().getName() + Math.round(radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(getId().getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation && getId().equals(((RoundedCornersTransformation) o).getId());
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }
}
