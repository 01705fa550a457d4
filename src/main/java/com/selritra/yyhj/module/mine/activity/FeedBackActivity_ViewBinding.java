/*
 * Binds the nine view fields of FeedBackActivity by id from a root view and clears them again in
 * unbind. Each lookup goes through Utils.findRequiredViewAsType, so a view that is missing or of
 * another type fails at bind time. The target is kept so unbind can null those fields; a second
 * unbind throws because the target is already gone.
 */
package com.selritra.yyhj.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;
import com.selritra.yyhj.widget.FlowTagLayout;

public class FeedBackActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields were set; set to null by unbind.
     */
    private FeedBackActivity target;

    @UiThread
    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        // Uses the window's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
        this.target = target;

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.flow_tag = Utils.findRequiredViewAsType(source, R.id.flow_tag, "field 'flow_tag'", FlowTagLayout.class);
        target.edit_content = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'edit_content'", EditText.class);
        target.tv_current_input_num = Utils.findRequiredViewAsType(source, R.id.tv_current_input_num, "field 'tv_current_input_num'", TextView.class);
        // The layout id is lowercase recyclerview while the field is recyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        target.linear_disc = Utils.findRequiredViewAsType(source, R.id.linear_disc, "field 'linear_disc'", LinearLayout.class);
        target.edit_contact_way = Utils.findRequiredViewAsType(source, R.id.edit_contact_way, "field 'edit_contact_way'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedBackActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tv_title = null;
        target.flow_tag = null;
        target.edit_content = null;
        target.tv_current_input_num = null;
        target.recyclerView = null;
        target.tv_submit = null;
        target.linear_disc = null;
        target.edit_contact_way = null;
    }
}
