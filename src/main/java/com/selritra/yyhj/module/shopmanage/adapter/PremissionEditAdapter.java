/*
 * List adapter that inflates item_premission_edit for each UpdateRolePremissionVo item, with
 * convert setting no views.
 */
package com.selritra.yyhj.module.shopmanage.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.shop.UpdateRolePremissionVo;

import java.util.List;

public class PremissionEditAdapter extends BaseQuickAdapter<UpdateRolePremissionVo, BaseViewHolder> {
    /**
     * BaseQuickAdapter replaces a null list with an empty one.
     */
    public PremissionEditAdapter(@Nullable List<UpdateRolePremissionVo> data) {
        super(R.layout.item_premission_edit, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, UpdateRolePremissionVo item) {

    }


}
