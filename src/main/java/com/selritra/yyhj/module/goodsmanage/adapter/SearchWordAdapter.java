/*
 * Binds each SearchWordBean's keyword into the tv_search_title_item text of an
 * item_search_goods_title row, with BaseListAdapter handling the list.
 */
package com.selritra.yyhj.module.goodsmanage.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BaseListAdapter;
import com.selritra.yyhj.bean.goods.SearchWordBean;

import java.util.List;

public class SearchWordAdapter extends BaseListAdapter<SearchWordBean> {
    /**
     * A null data list is allowed by the annotation and is passed straight to BaseListAdapter.
     */
    public SearchWordAdapter(@Nullable List<SearchWordBean> data) {
        super(R.layout.item_search_goods_title, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchWordBean item) {
        helper.setText(R.id.tv_search_title_item, item.getKeyWord());
    }
}
