/*
 * Binds each GoodsFxListBean to an item_goods_fx row showing the goods name, the page view count
 * and the pay count. The adapter accepts a null list.
 */
package com.selritra.yyhj.module.data.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BaseListAdapter;
import com.selritra.yyhj.bean.data.GoodsFxListBean;

import java.util.List;

public class GoodsFxGridAdapter extends BaseListAdapter<GoodsFxListBean> {

    public GoodsFxGridAdapter(@Nullable List<GoodsFxListBean> data) {
        super(R.layout.item_goods_fx, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsFxListBean item) {
        // The view ids, not the local names, decide placement: page views go into tv_visitor_num
        // and pay counts into tv_place_order_num, the same as in GoodsFxAdapter.
        TextView textAmount = helper.getView(R.id.tv_place_order_num);
        TextView textOrderNum = helper.getView(R.id.tv_visitor_num);
        TextView textName = helper.getView(R.id.tv_good_name);

        // A recycled row would keep its old name unless an empty name is written as "".
        if (!TextUtils.isEmpty(item.getGoodsName())) {
            textName.setText(item.getGoodsName());
        } else {
            textName.setText("");
        }
        // Concatenation sends text to setText, so the count cannot be taken as a resource id.
        textOrderNum.setText("" + item.getPageViewCount());
        textAmount.setText("" + item.getPayNumberCount());
    }


}
