/*
 * Binds each GoodsFxListBean to an item_gk row showing the goods name, the page view count and the
 * pay count. BaseQuickAdapter calls convert once for each row it binds.
 */
package com.selritra.yyhj.module.data.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.data.GoodsFxListBean;

import java.util.List;

public class GoodsFxAdapter extends BaseQuickAdapter<GoodsFxListBean, BaseViewHolder> {

    public GoodsFxAdapter(List<GoodsFxListBean> data) {
        super(R.layout.item_gk, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsFxListBean item) {
        TextView textName = helper.getView(R.id.tv_good_name);
        TextView textVisitor = helper.getView(R.id.tv_visitor_num);
        TextView textNum = helper.getView(R.id.tv_place_order_num);

        // Rows are recycled, so an empty name is written as "" explicitly, clearing any name left
        // by the row's previous item.
        if (!TextUtils.isEmpty(item.getGoodsName())) {
            textName.setText(item.getGoodsName());
        } else {
            textName.setText("");
        }
        // Concatenating with "" hands setText a String, so a numeric count is never read as a
        // string resource id.
        textVisitor.setText("" + item.getPageViewCount());
        textNum.setText("" + item.getPayNumberCount());
    }

}
