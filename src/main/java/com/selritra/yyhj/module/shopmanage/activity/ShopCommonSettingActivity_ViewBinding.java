/*
 * Connects ShopCommonSettingActivity's annotated view fields to its layout, and disconnects them
 * again. The two-argument constructor finds each view by id under the given root and stores it
 * with the field's type. It fails at once through findRequiredViewAsType if a view is missing or
 * has another type. unbind clears every field and the stored activity, and calling it a second
 * time throws IllegalStateException.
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

public class ShopCommonSettingActivity_ViewBinding implements Unbinder {
    private ShopCommonSettingActivity activity;
    @UiThread
    public ShopCommonSettingActivity_ViewBinding(ShopCommonSettingActivity activity) {
        // Looks views up under the window's decor view, so the content view must be set before
        // this runs.
        this(activity, activity.getWindow().getDecorView());
    }
    @UiThread
    public ShopCommonSettingActivity_ViewBinding(ShopCommonSettingActivity activity, View view) {
        this.activity = activity;
        activity.iv_back = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        activity.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        activity.iv_delete = Utils.findRequiredViewAsType(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
        activity.et_commom_setting_input = Utils.findRequiredViewAsType(view,R.id.et_commom_setting_input, "field 'et_commom_setting_input'", EditText.class);
        activity.tv_shop_setting_sumbit = Utils.findRequiredViewAsType(view,R.id.tv_shop_setting_sumbit, "field 'tv_shop_setting_sumbit'", TextView.class);
        activity.tui_guan_shop = Utils.findRequiredViewAsType(view,R.id.tui_guan_shop, "field 'tui_guan_shop'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ShopCommonSettingActivity target = this.activity;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Dropping the activity reference first marks the binding as cleared for any later
            // unbind.
            this.activity = null;
            target.iv_back = null;
            target.tv_title = null;
            target.iv_delete = null;
            target.et_commom_setting_input = null;
            target.tv_shop_setting_sumbit = null;
            target.tui_guan_shop = null;
        }
    }
}
