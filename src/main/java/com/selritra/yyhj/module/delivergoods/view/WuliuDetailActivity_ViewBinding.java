/*
 * Binds WuliuDetailActivity's views to its fields and clears them on unbind. The constructor
 * resolves each id under a source view, which is by default the activity window's decor view, and
 * casts it to the field's declared class. The binding keeps a reference to the activity until the
 * first unbind; calling unbind again throws IllegalStateException. The lookups throw if the
 * content layout lacks any of these ids, so it has to be in place first.
 */
package com.selritra.yyhj.module.delivergoods.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;

public class WuliuDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind; a null value here means the bindings are gone.
     */
    private WuliuDetailActivity target;

    @UiThread
    public WuliuDetailActivity_ViewBinding(WuliuDetailActivity target) {
        // Searching from the decor view covers every view in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WuliuDetailActivity_ViewBinding(WuliuDetailActivity target, View source) {
        this.target = target;

        // A missing id or a view of a different class makes the lookup throw, naming the field in
        // its message.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
        target.linear_all = Utils.findRequiredViewAsType(source, R.id.linear_all, "field 'linear_all'", LinearLayout.class);
        target.tv_delive_goods_bainhao = Utils.findRequiredViewAsType(source, R.id.tv_delive_goods_bainhao, "field 'tv_delive_goods_bainhao'", TextView.class);
        target.tv_delive_goods_status = Utils.findRequiredViewAsType(source, R.id.tv_delive_goods_status, "field 'tv_delive_goods_status'", TextView.class);
        target.tv_goods_desc = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'tv_goods_desc'", TextView.class);
        target.tv_goods_amount = Utils.findRequiredViewAsType(source, R.id.tv_goods_amount, "field 'tv_goods_amount'", TextView.class);
        target.tv_goods_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tv_goods_num'", TextView.class);
        target.iv_good_item = Utils.findRequiredViewAsType(source, R.id.iv_good_item, "field 'iv_good_item'", ImageView.class);
        // Both frame_empty and fl_content must be FrameLayouts in the layout, since the activity
        // toggles and fills them as such.
        target.frame_empty = Utils.findRequiredViewAsType(source, R.id.frame_empty, "field 'frame_empty'", FrameLayout.class);
        target.tv_remind_send = Utils.findRequiredViewAsType(source, R.id.tv_remind_send, "field 'tv_remind_send'", TextView.class);
        target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
        target.tv_spec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tv_spec'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WuliuDetailActivity target = this.target;
        // Nulling the stored target before clearing the fields makes a second unbind throw instead
        // of repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field bound in the constructor is released here, so the activity holds no views
        // after unbind.
        target.iv_back = null;
        target.tv_title = null;
        target.iv_right = null;
        target.tv_right = null;
        target.rl_search = null;
        target.linear_all = null;
        target.tv_delive_goods_bainhao = null;
        target.tv_delive_goods_status = null;
        target.tv_goods_desc = null;
        target.tv_goods_amount = null;
        target.tv_goods_num = null;
        target.iv_good_item = null;
        target.frame_empty = null;
        target.tv_remind_send = null;
        target.fl_content = null;
        target.tv_spec = null;
    }
}
