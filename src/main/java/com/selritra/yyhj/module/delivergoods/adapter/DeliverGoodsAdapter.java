/*
 * Fills each row of the delivery list from a ListVo: order code, product image, name, stock and a
 * status label. An action area is shown only for orders awaiting shipment with no after-sale flag.
 * Tapping that area checks permission code "308" and then asks the presenter to confirm receipt
 * for the row's id.
 */
package com.selritra.yyhj.module.delivergoods.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BaseListAdapter;
import com.selritra.yyhj.bean.deliverygood.ListVo;
import com.selritra.yyhj.module.delivergoods.presenter.DeliverListPresenter;
import com.selritra.yyhj.util.ToastUtil;

import java.util.List;

/**
 * @desc 发货列表适配器
 */

public class DeliverGoodsAdapter extends BaseListAdapter<ListVo> {
    /**
     * Receives confirmReceipt with the tapped row's id.
     */
    private DeliverListPresenter listener;

    public DeliverGoodsAdapter(@Nullable List<ListVo> data, DeliverListPresenter listener) {
        super(R.layout.item_delive_goods, data);
        this.listener = listener;
    }

    /**
     * Runs for each bound row. Because rows are recycled, each of the four status branches sets
     * both the status text and the action area's visibility.
     */
    @Override
    protected void convert(BaseViewHolder helper, final ListVo item) {
        helper.setText(R.id.tv_delive_goods_bainhao, "订单编号:" + item.getOrderCode());
        Glide.with(mContext).load(item.getProductPic()).into((ImageView) helper.getView(R.id.iv_good_item));
        LinearLayout layout = (LinearLayout) helper.getView(R.id.ll_goods_edit);
        //配送中的时候不显示confirmReceipt按钮
        if (item.getOrderStatus() == 0) {
            helper.setText(R.id.tv_delive_goods_status, "待发货");
            // Example: status 0 with isAftersale 1 shows 待发货 but hides the action area; only
            // status 0 with isAftersale 0 shows it.
            if (item.getIsAftersale() == 0) {
                layout.setVisibility(View.VISIBLE);
            } else {
                layout.setVisibility(View.GONE);
            }
        } else if (item.getOrderStatus() == 1) {
            helper.setText(R.id.tv_delive_goods_status, "配送中");
            layout.setVisibility(View.GONE);
        } else if (item.getOrderStatus() == 2) {
            helper.setText(R.id.tv_delive_goods_status, "已签收");
            layout.setVisibility(View.GONE);
        } else if (item.getOrderStatus() == 3) {
            helper.setText(R.id.tv_delive_goods_status, "已收货");
            layout.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_goods_desc, item.getProductName());
        // Example: surplus 5, total 20 and spec 500g give 库存:5/20, followed by five spaces and
        // 500g.
        helper.setText(R.id.tv_goods_status, "库存:" + item.getSurplusStock() + "/" + item.getTotalStock()
                + "     " + item.getProductSpec());

        // A new listener is set on each bind, so the captured item is the row currently shown. If
        // the permission check returns false, the click does nothing.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ToastUtil.checkPermission(mContext, "308", true)){
                    return;
                }
                listener.confirmReceipt(item.getId());
            }
        });
    }

}
