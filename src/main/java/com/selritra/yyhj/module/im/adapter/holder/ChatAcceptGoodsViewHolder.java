/*
 * Shows a received goods card in a chat list. Each setData decodes the message's JSON content into
 * an ImNewsBean with Gson, then fills the avatar, goods image, description, price and send time
 * from it. Each bind ends by reporting the holder's adapter position to the shared
 * ChatAdapter.ItemTopListener.
 */
package com.selritra.yyhj.module.im.adapter.holder;

import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.im.CurrentMsgBean;
import com.selritra.yyhj.bean.im.ImNewsBean;
import com.selritra.yyhj.module.im.adapter.ChatAdapter;
import com.selritra.yyhj.util.DateFormatUtil;
import com.selritra.yyhj.util.PriceFormatUtil;

import java.text.ParseException;

public class ChatAcceptGoodsViewHolder extends BaseViewHolder<CurrentMsgBean> {
    @BindView(R.id.chat_item_header)
    ImageView chat_item_header;
    @BindView(R.id.chat_item_date)
    TextView chat_item_date;
    @BindView(R.id.iv_good_item)
    ImageView iv_good_item;//商品图片
    @BindView(R.id.tv_goods_desc)
    TextView tv_goods_desc;//商品简介
    @BindView(R.id.tv_goods_price)
    TextView tv_goods_price;//商品价格
    private ChatAdapter.ItemTopListener listener;
    private Handler handler = null;
    String userId, userName;

    /**
     * ButterKnife.bind must run right after the layout is inflated, so the view fields are set
     * before any setData call.
     */
    public ChatAcceptGoodsViewHolder(ViewGroup parent, ChatAdapter.ItemTopListener listener, Handler handler, String userId, String userName) {
        super(parent, R.layout.item_chat_accept_goods);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        this.handler = handler;
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public void setData(CurrentMsgBean data) {
        Gson gson = new Gson();
        // The content string must be JSON for ImNewsBean, and every shown field except the create
        // time comes from this bean.
        final ImNewsBean imNewsBean = gson.fromJson(data.getContent(), ImNewsBean.class);
        Glide.with(getContext()).load(imNewsBean.getSenderICon())
                .dontAnimate().error(R.mipmap.icon_default_head).into(chat_item_header);

        Glide.with(getContext()).load(imNewsBean.getOrderIcon()).dontAnimate().into(iv_good_item);
        tv_goods_desc.setText(imNewsBean.getOrderName());
        try {
            // With an empty create time the date view is cleared.
            if (!TextUtils.isEmpty(data.getCreateTime())) {
                // A ParseException here only prints its stack trace, so a recycled holder keeps
                // the date text of its earlier bind.
                long date = DateFormatUtil.parseDateTime(data.getCreateTime());
                chat_item_date.setText(DateFormatUtil.formatTime(date));
            } else {
                chat_item_date.setText("");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The price string goes through Double.valueOf and PriceFormatUtil.centsToYuanTwoDecimals
        // and is prefixed with the ¥ sign. A null or non-numeric price makes Double.valueOf throw
        // outside the try block.
        tv_goods_price.setText("\u00A5" + PriceFormatUtil.centsToYuanTwoDecimals(Double.valueOf(imNewsBean.getOrderPrice())));
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has no current
        // position.
        listener.onTopToggle(getAdapterPosition());
    }
}
