package com.selritra.yyhj.common.refresh;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.l;
import com.selritra.yyhj.R;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.a.k;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import pl.droidsonroids.gif.GifImageView;

/**
 * Refresh header that shows an animated image. It ignores theme colors and most drag callbacks,
 * and reacts only to state changes.
 */
public class CustomRefreshHeader extends LinearLayout implements i {

    private boolean refreshing = false;
    private GifImageView gifView;

    public CustomRefreshHeader(Context context) {
        // View.inflate with this as the root attaches the layout to the header. findViewById then
        // searches the header itself.
        super(context, null, 0);
        View view = View.inflate(context, R.layout.widget_custom_refresh_header, this);
        gifView = (GifImageView) view.findViewById(R.id.iv_refresh_header);

        // The header image is loaded at construction, before any state change sets the loading
        // drawable.
        l.c(context).a(R.mipmap.ic_id_face).p().g().a(gifView);
    }

    public CustomRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public CustomRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = View.inflate(context, R.layout.widget_custom_refresh_header, this);
        gifView = (GifImageView) view.findViewById(R.id.iv_refresh_header);

        l.c(context).a(R.mipmap.ic_id_face).p().g().a(gifView);
    }

    @NonNull
    @Override
    public View getView() {
        return this;//真实的视图就是自己，不能返回null
    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;//指定为平移，不能null
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void a(@NonNull k kernel, int height, int extendHeight) {

    }


    @Override
    public void a(float percent, int offset, int height, int extendHeight) {
    }

    @Override
    public void b(float percent, int offset, int height, int extendHeight) {
    }

    @Override
    public void a(@NonNull com.scwang.smartrefresh.layout.a.l refreshLayout, int height, int extendHeight) {

    }


    @Override
    public void a(float percent, int offset, int height) {
    }

    @Override
    public void a(@NonNull com.scwang.smartrefresh.layout.a.l refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Pull-down and refreshing both show the same loading drawable. Every other state leaves
        // the current image in place.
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
    public int a(@NonNull com.scwang.smartrefresh.layout.a.l refreshLayout, boolean success) {
        refreshing = false;

        return 0;
    }

    @Override
    public void b(@NonNull com.scwang.smartrefresh.layout.a.l refreshLayout, int height, int extendHeight) {

    }

    @Override
    public boolean a() {
        return false;
    }
}
