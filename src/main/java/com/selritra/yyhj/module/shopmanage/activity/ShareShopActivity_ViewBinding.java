/*
 * Wires ShareShopActivity's annotated view fields to the views in its layout, and clears them
 * again. The constructor looks up each view by id under a root view and stores it cast to the
 * field's type. findRequiredViewAsType fails at once if a view is missing or has the wrong type,
 * so a layout mismatch shows up at bind time. unbind sets every field to null and drops the
 * activity reference, so it may run only once.
 */
package com.selritra.yyhj.module.shopmanage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;

public class ShareShopActivity_ViewBinding implements Unbinder {
    /**
     * Target whose fields are filled; unbind sets it to null, which marks the binding as cleared.
     */
    private ShareShopActivity activity;
    @UiThread
    public ShareShopActivity_ViewBinding(ShareShopActivity activity) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(activity, activity.getWindow().getDecorView());
    }
    @UiThread
    public ShareShopActivity_ViewBinding(ShareShopActivity activity, View view) {
        this.activity = activity;
        activity.iv_back = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        activity.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        activity.iv_shop_link = Utils.findRequiredViewAsType(view, R.id.iv_shop_link, "field 'iv_shop_link'", ImageView.class);
        activity.tv_shop_link_iamge = Utils.findRequiredViewAsType(view,R.id.tv_shop_link_iamge, "field 'tv_shop_link_iamge'", TextView.class);
        activity.tv_shop_link = Utils.findRequiredViewAsType(view,R.id.tv_shop_link, "field 'tv_shop_link'", TextView.class);
        activity.et_shop_slogan = Utils.findRequiredViewAsType(view,R.id.et_shop_slogan, "field 'et_shop_slogan'", EditText.class);
        activity.tv_copy_shop_link = Utils.findRequiredViewAsType(view,R.id.tv_copy_shop_link, "field 'tv_copy_shop_link'", TextView.class);
        activity.tv_share_shop = Utils.findRequiredViewAsType(view,R.id.tv_share_shop, "field 'tv_share_shop'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ShareShopActivity target = this.activity;
        // A second unbind throws rather than clearing again.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            target.iv_back = null;
            target.tv_title = null;
            target.iv_shop_link = null;
            target.tv_shop_link_iamge = null;
            target.tv_shop_link = null;
            target.et_shop_slogan = null;
            target.tv_copy_shop_link = null;
            target.tv_share_shop = null;
        }
    }
}
