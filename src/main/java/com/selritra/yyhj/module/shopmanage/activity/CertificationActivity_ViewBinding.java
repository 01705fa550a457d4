/*
 * Looks up the eight views that CertificationActivity marks with @BindView and assigns them to its
 * fields, then clears them again in unbind. findRequiredViewAsType throws when an id is missing or
 * the view has the wrong type, and its message names the field.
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

/**
 * 实名认证
 */
public class CertificationActivity_ViewBinding implements Unbinder {
    private CertificationActivity target;

    /**
     * Binds against the activity's decor view, so the layout must already be set when this runs.
     */
    @UiThread
    public CertificationActivity_ViewBinding(CertificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CertificationActivity_ViewBinding(CertificationActivity target, View source) {
        // The target is kept only so that unbind can clear the same fields later.
        this.target = target;

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_certification_sumbit = Utils.findRequiredViewAsType(source, R.id.tv_certification_sumbit, "field 'tv_certification_sumbit'", TextView.class);
        target.ic_id_opposite = Utils.findRequiredViewAsType(source, R.id.ic_id_opposite, "field 'ic_id_opposite'", ImageView.class);
        target.iv_id_face = Utils.findRequiredViewAsType(source, R.id.iv_id_face, "field 'iv_id_face'", ImageView.class);
        target.et_certification_name = Utils.findRequiredViewAsType(source, R.id.et_certification_name, "field 'et_certification_name'", EditText.class);
        target.et_et_certification_id = Utils.findRequiredViewAsType(source, R.id.et_et_certification_id, "field 'et_et_certification_id'", EditText.class);
        target.et_certification_phone_number = Utils.findRequiredViewAsType(source, R.id.et_certification_phone_number, "field 'et_certification_phone_number'", EditText.class);

    }

    /**
     * The target reference is cleared before the fields are nulled. A second call finds it null
     * and throws IllegalStateException, so each binding can be unbound at most once.
     */
    @CallSuper
    @Override
    public void unbind() {
        CertificationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.iv_back = null;
        target.tv_title = null;
        target.tv_certification_sumbit = null;
        target.ic_id_opposite = null;
        target.iv_id_face = null;
        target.et_certification_name = null;
        target.et_et_certification_id = null;
        target.et_certification_phone_number = null;
    }
}
