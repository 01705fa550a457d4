/*
 * Shows orders flattened into one list of mixed objects: an OrderHeaderInfo row with code and
 * status, OrderGoodsItem rows, optional OrderChildBean rows and an OrderPayInfo footer with
 * postage, total and goods count. getItemViewType picks the row kind by class, onCreateViewHolder
 * inflates the matching layout and onBindViewHolder casts the item and fills the holder. The
 * footer's fold control inserts or removes the order's child products directly above the footer in
 * the shared list. Every row of an order opens a detail screen, the after-sale one when its
 * isAftersale flag is 1.
 */
package com.selritra.yyhj.module.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.order.OrderChildBean;
import com.selritra.yyhj.bean.order.OrderGoodsItem;
import com.selritra.yyhj.bean.order.OrderHeaderInfo;
import com.selritra.yyhj.bean.order.OrderPayInfo;
import com.selritra.yyhj.module.mine.activity.OrderDetailActivity;
import com.selritra.yyhj.module.mine.activity.OrderSafeguardDetailActivity;
import com.selritra.yyhj.util.PriceFormatUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * View type codes; getItemViewType returns only these four, so one branch of
     * onCreateViewHolder always matches.
     */
    private int typeHeader = 1;
    private int typeGoods = 2;
    private int typeFooter = 3;
    private int typeChild = 4;

    /**
     * This is the caller's list itself when one is passed, so updateData and folding change that
     * list too; it is never null after construction.
     */
    private List<Object> items;

    public OrderListAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items == null ? new ArrayList<>() : items;
    }

    /**
     * With isNext false the list is replaced, and with true the new items are appended after the
     * current ones; addItems must not be null. Every row is rebound afterwards.
     */
    public final void updateData(List<Object> addItems, boolean isNext) {
        if (!isNext) {
            items.clear();
        }
        items.addAll(addItems);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == typeHeader) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_order_header, parent, false);
            viewHolder = new OrderHeaderViewHolder(view);
        } else if (viewType == typeGoods) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_order_content, parent, false);
            viewHolder = new OrderGoodsViewHolder(view);
        } else if (viewType == typeFooter) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_order_footer, parent, false);
            viewHolder = new OrderFooterViewHolder(view);
        } else if (viewType == typeChild) {
            // Goods and child rows share item_order_content but have distinct view types, so their
            // holders are pooled and bound separately.
            View view = LayoutInflater.from(context).inflate(R.layout.item_order_content, parent, false);
            viewHolder = new OrderChildViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Each branch casts the item to the class that produced its view type; since an unmatched
        // class falls back to the goods type, the list should hold only these four classes.
        if (getItemViewType(position) == typeHeader) {
            final OrderHeaderViewHolder orderHeaderHolder = (OrderHeaderViewHolder) holder;
            final OrderHeaderInfo headerInfo = (OrderHeaderInfo) items.get(position);
            orderHeaderHolder.orderNoText.setText(headerInfo.getOrderCode());
            // getOrderStatus() must be non-null, because setStatusText calls equals on it.
            setStatusText(headerInfo.getOrderStatus(), orderHeaderHolder.orderStatusText);
            bindDetailClick(orderHeaderHolder.itemView, headerInfo.getId(), headerInfo.getIsAftersale());
        } else if (getItemViewType(position) == typeGoods) {
            OrderGoodsViewHolder orderGoodsViewHolder = (OrderGoodsViewHolder) holder;
            final OrderGoodsItem goodsItem = (OrderGoodsItem) items.get(position);
            if (!TextUtils.isEmpty(goodsItem.getProductName())) {
                orderGoodsViewHolder.goodNameText.setText(goodsItem.getProductName());
            } else {
                orderGoodsViewHolder.goodNameText.setText("");
            }
            orderGoodsViewHolder.productPriceText.setText("¥" + PriceFormatUtil.centsToYuanTwoDecimals(goodsItem.getProductPrice()));
            orderGoodsViewHolder.productCountText.setText("x" + goodsItem.getProductCount());
            if (!TextUtils.isEmpty(goodsItem.getProductSpec())) {
                orderGoodsViewHolder.goodSpecText.setText(goodsItem.getProductSpec());
            } else {
                orderGoodsViewHolder.goodSpecText.setText("");
            }
            Glide.with(context).load(goodsItem.getProductPic()).centerCrop().placeholder(R.mipmap.ic_default).error(R.mipmap.ic_default).into(orderGoodsViewHolder.goodImage);

            bindDetailClick(orderGoodsViewHolder.itemView, goodsItem.getId(), goodsItem.getIsAftersale());

        } else if (getItemViewType(position) == typeChild) {
            OrderChildViewHolder orderChildViewHolder = (OrderChildViewHolder) holder;
            final OrderChildBean goodsItem = (OrderChildBean) items.get(position);
            if (!TextUtils.isEmpty(goodsItem.getProductName())) {
                orderChildViewHolder.goodNameText.setText(goodsItem.getProductName());
            } else {
                orderChildViewHolder.goodNameText.setText("");
            }
            orderChildViewHolder.productPriceText.setText("¥" + PriceFormatUtil.centsToYuanTwoDecimals(goodsItem.getProductPrice()));
            orderChildViewHolder.productCountText.setText("x" + goodsItem.getProductCount());
            if (!TextUtils.isEmpty(goodsItem.getProductSpec())) {
                orderChildViewHolder.goodSpecText.setText(goodsItem.getProductSpec());
            } else {
                orderChildViewHolder.goodSpecText.setText("");
            }
            Glide.with(context).load(goodsItem.getProductPic()).centerCrop().placeholder(R.mipmap.ic_default).error(R.mipmap.ic_default).into(orderChildViewHolder.goodImage);
            bindDetailClick(orderChildViewHolder.itemView, goodsItem.getId(), goodsItem.getIsAftersale());
        } else if (getItemViewType(position) == typeFooter) {
            final OrderFooterViewHolder footerViewHolder = (OrderFooterViewHolder) holder;
            final OrderPayInfo payInfo = (OrderPayInfo) items.get(position);
            // canFold decides whether the fold control shows at all, while isExpand only picks its
            // text and arrow, so a rebind restores the state toggleChildren last stored on
            // payInfo.
            if (payInfo.isCanFold()) {
                footerViewHolder.foldStatusLayout.setVisibility(View.VISIBLE);
            } else {
                footerViewHolder.foldStatusLayout.setVisibility(View.GONE);
            }
            if (payInfo.isExpand()) {
                footerViewHolder.foldStatusText.setText("收起更多商品");
                footerViewHolder.arrowIcon.setBackgroundResource(R.mipmap.ic_order_arrow_shrink);
            } else {
                footerViewHolder.foldStatusText.setText("展开更多商品");
                footerViewHolder.arrowIcon.setBackgroundResource(R.mipmap.ic_order_arrow_unfold);
            }
            footerViewHolder.postageAmountText.setText("¥" + PriceFormatUtil.centsToYuanTwoDecimals(payInfo.getPostageAmount()));
            footerViewHolder.orderAmountText.setText("¥" + PriceFormatUtil.centsToYuanTwoDecimals(payInfo.getTotalAmount()));
            // Set on each bind so the listener closes over this row's payInfo and holder.
            footerViewHolder.foldStatusLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleChildren(payInfo, footerViewHolder, footerViewHolder.foldStatusText, footerViewHolder.arrowIcon);
                }
            });
            footerViewHolder.goodsNumText.setText("共" + payInfo.getGoodsCount() + "件商品，");
            bindDetailClick(footerViewHolder.itemView, payInfo.getId(), payInfo.getIsAftersale());
        }

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Classifies by instanceof in the order header, goods, child, footer, and anything else is
        // treated as a goods row. Example: an OrderPayInfo at position 5 yields typeFooter, so the
        // footer layout and holder are used.
        return items.get(position) instanceof OrderHeaderInfo ? typeHeader
                : (items.get(position) instanceof OrderGoodsItem ? typeGoods : (items.get(position) instanceof OrderChildBean ? typeChild :
                        (items.get(position) instanceof OrderPayInfo ? typeFooter : typeGoods)));
    }

    public class OrderHeaderViewHolder extends RecyclerView.ViewHolder {

        TextView orderNoText;
        TextView orderStatusText;

        public OrderHeaderViewHolder(View itemView) {
            super(itemView);
            orderNoText = (TextView) itemView.findViewById(R.id.tv_order_no);
            orderStatusText = (TextView) itemView.findViewById(R.id.tv_order_status);
        }
    }

    public class OrderGoodsViewHolder extends RecyclerView.ViewHolder {

        TextView goodNameText;
        TextView productPriceText;
        TextView productCountText;
        ImageView goodImage;
        TextView goodSpecText;

        public OrderGoodsViewHolder(View itemView) {
            super(itemView);
            goodNameText = (TextView) itemView.findViewById(R.id.tv_good_name);
            productPriceText = (TextView) itemView.findViewById(R.id.tv_product_price);
            productCountText = (TextView) itemView.findViewById(R.id.tv_product_count);
            goodImage = (ImageView) itemView.findViewById(R.id.iv_good);
            goodSpecText = (TextView) itemView.findViewById(R.id.tv_good_spec);
        }
    }

    public class OrderChildViewHolder extends RecyclerView.ViewHolder {

        TextView goodNameText;
        TextView productPriceText;
        TextView productCountText;
        ImageView goodImage;
        TextView goodSpecText;

        public OrderChildViewHolder(View itemView) {
            super(itemView);
            goodNameText = itemView.findViewById(R.id.tv_good_name);
            productPriceText = itemView.findViewById(R.id.tv_product_price);
            productCountText = itemView.findViewById(R.id.tv_product_count);
            goodImage = itemView.findViewById(R.id.iv_good);
            goodSpecText = itemView.findViewById(R.id.tv_good_spec);
        }
    }

    public class OrderFooterViewHolder extends RecyclerView.ViewHolder {

        LinearLayout foldStatusLayout;
        TextView foldStatusText;
        TextView postageAmountText;
        TextView goodsNumText;
        TextView orderAmountText;
        ImageView arrowIcon;

        public OrderFooterViewHolder(View itemView) {
            super(itemView);
            foldStatusLayout = (LinearLayout) itemView.findViewById(R.id.linear_fold_status);
            foldStatusText = (TextView) itemView.findViewById(R.id.tv_fold_status);
            postageAmountText = (TextView) itemView.findViewById(R.id.tv_postage_amount);
            goodsNumText = (TextView) itemView.findViewById(R.id.tv_goods_num);
            orderAmountText = (TextView) itemView.findViewById(R.id.tv_order_amount);
            arrowIcon = (ImageView) itemView.findViewById(R.id.iv_arrow);
        }
    }

    /**
     * Maps order status codes "0" to "19" onto their labels, for instance "3" to "待收货"; any other
     * code clears the text. orderStatus must not be null. OrderSafeguardAdapter keeps the same
     * table, so a new code belongs in both.
     */
    private void setStatusText(String orderStatus, TextView orderStatusText) {
        if (orderStatus.equals("0")) {
            orderStatusText.setText("待付款");
        } else if (orderStatus.equals("1")) {
            orderStatusText.setText("待发货");
        } else if (orderStatus.equals("2")) {
            orderStatusText.setText("已取消");
        } else if (orderStatus.equals("3")) {
            orderStatusText.setText("待收货");
        } else if (orderStatus.equals("4")) {
            orderStatusText.setText("待评价");
        } else if (orderStatus.equals("5")) {
            orderStatusText.setText("退款/售后");
        } else if (orderStatus.equals("6")) {
            orderStatusText.setText("已完成");
        } else if (orderStatus.equals("7")) {
            orderStatusText.setText("交易关闭");
        } else if (orderStatus.equals("8")) {
            orderStatusText.setText("申请退款");
        } else if (orderStatus.equals("9")) {
            orderStatusText.setText("审核通过");
        } else if (orderStatus.equals("10")) {
            orderStatusText.setText("审核不通过");
        } else if (orderStatus.equals("11")) {
            orderStatusText.setText("等待退款");
        } else if (orderStatus.equals("12")) {
            orderStatusText.setText("退款中");
        } else if (orderStatus.equals("13")) {
            orderStatusText.setText("退款成功");
        } else if (orderStatus.equals("14")) {
            orderStatusText.setText("退款失败");
        } else if (orderStatus.equals("15")) {
            orderStatusText.setText("申诉中");
        } else if (orderStatus.equals("16")) {
            orderStatusText.setText("申诉成功");
        } else if (orderStatus.equals("17")) {
            orderStatusText.setText("申诉失败");
        } else if (orderStatus.equals("18")) {
            orderStatusText.setText("撤销退款");
        } else if (orderStatus.equals("19")) {
            orderStatusText.setText("撤销申诉");
        } else {
            orderStatusText.setText("");
        }
    }

    /**
     * Relies on the child rows being the very objects in payInfo.getChild() and, when expanded,
     * sitting directly above the footer; getChild() must not be null.
     */
    private void toggleChildren(OrderPayInfo payInfo, OrderFooterViewHolder footerHolder, TextView foldStatusText, ImageView arrowIcon) {
        List<OrderChildBean> childrenList = payInfo.getChild();
        if (payInfo.isExpand()) {
            //子项目是展开的
            int foldNum = childrenList.size();
            payInfo.setExpand(false);
            for (int i = 0; i < childrenList.size(); i++) {
                items.remove(childrenList.get(i));
            }
            // Example: header 0, goods 1, children 2 and 3, footer 4; the removed range starts at
            // 4 - 2 = 2 and spans 2 rows, which leaves the footer at 2.
            notifyItemRangeRemoved(footerHolder.getAdapterPosition() - childrenList.size(), foldNum);
            // A range notification does not rebind the footer, so its text and arrow are updated
            // here directly.
            foldStatusText.setText("展开更多商品");
            arrowIcon.setBackgroundResource(R.mipmap.ic_order_arrow_unfold);
        } else {
            payInfo.setExpand(true);
            for (int i = 0; i < childrenList.size(); i++) {
                // Each child goes in after the previous one, from the footer's old index. This
                // pushes the footer down and places all children, in order, directly above it.
                items.add(footerHolder.getAdapterPosition() + i, childrenList.get(i));
            }
            // No notify has run during the loop, so getAdapterPosition is still the footer's old
            // index, where the first child now sits. Example: a footer at 2 with two children
            // inserts them at 2 and 3, notifies the range (2, 2), and the footer moves to 4.
            notifyItemRangeInserted(footerHolder.getAdapterPosition(), childrenList.size());
            foldStatusText.setText("收起更多商品");
            arrowIcon.setBackgroundResource(R.mipmap.ic_order_arrow_shrink);
        }
    }


    /**
     * isAftersale 1 opens OrderSafeguardDetailActivity and any other value opens
     * OrderDetailActivity; both get the passed id as the "orderId" extra. Header, goods, child and
     * footer rows all call this, so a tap anywhere on an order leads to the same screen.
     */
    private void bindDetailClick(final View itemView, final String orderId, final int isAftersale) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it;
                if (isAftersale == 1) {
                    it = new Intent(context, OrderSafeguardDetailActivity.class);
                } else {
                    it = new Intent(context, OrderDetailActivity.class);
                }
                it.putExtra("orderId", orderId);
                context.startActivity(it);
            }
        });
    }

}
