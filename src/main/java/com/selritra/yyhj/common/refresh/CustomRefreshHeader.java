/*
 * A pull-to-refresh header view for SmartRefreshLayout that shows one animated image. Both
 * constructors inflate the same layout into this LinearLayout and have Glide load a GIF resource
 * into the image view. When the layout reports pulling down or refreshing, the view switches to a
 * loading GIF drawable. The remaining callbacks do nothing.
 */
package com.selritra.yyhj.common.refresh;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.selritra.yyhj.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import pl.droidsonroids.gif.GifImageView;

public class CustomRefreshHeader extends LinearLayout implements RefreshHeader {

    private boolean refreshing = false;
    private GifImageView gifView;

    public CustomRefreshHeader(Context context) {
        // Passes null attributes, so this path does not go through the two-argument constructor
        // and instead repeats its inflate and load steps.
        super(context, null, 0);
        // Inflating with this as root attaches the layout as a child, so the lookup searches the
        // new children.
        View view = View.inflate(context, R.layout.widget_custom_refresh_header, this);
        gifView = (GifImageView) view.findViewById(R.id.iv_refresh_header);

        // This first image stays until the layout reports pulling or refreshing.
        Glide.with(context).asGif().load(R.mipmap.ic_id_face).dontAnimate().into(gifView);
    }

    public CustomRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = View.inflate(context, R.layout.widget_custom_refresh_header, this);
        gifView = (GifImageView) view.findViewById(R.id.iv_refresh_header);

        Glide.with(context).asGif().load(R.mipmap.ic_id_face).dontAnimate().into(gifView);
    }

    @NonNull
    @Override
    public View getView() {
        return this;//真实的视图就是自己，不能返回null
    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move with the content rather than sit fixed behind it.
        return SpinnerStyle.Translate;//指定为平移，不能null
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {

    }


    @Override
    public void onPulling(float percent, int offset, int height, int extendHeight) {
    }

    @Override
    public void onReleasing(float percent, int offset, int height, int extendHeight) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {

    }


    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Pulling and refreshing both set the same drawable and replace what Glide loaded. Every
        // other state, including finishing, keeps the image already shown, so after the first pull
        // the loading GIF stays.
        switch (newState) {
            case PullDownToRefresh:///< 下拉中
                gifView.setImageResource(R.drawable.gif_loading);//自定义的刷新图标
                break;
            case Refreshing://刷新中

                gifView.setImageResource(R.drawable.gif_loading);//自定义的刷新图标
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        refreshing = false;

        // Returning 0 tells the layout to close the header without waiting for any finish
        // animation.
        return 0;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }
}
