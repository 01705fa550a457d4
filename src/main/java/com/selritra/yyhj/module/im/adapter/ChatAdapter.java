/*
 * Picks one of three row layouts for each chat message and builds its view holder. getViewType
 * parses the message's content JSON into an ImNewsBean on every call, then chooses by sender and
 * goods name. OnCreateViewHolder passes the shared handler, the shop and customer ids, the
 * presenter and the top listener to the chosen holder. setOnItemTopListener must be called before
 * rows are created, because each holder receives the listener only when it is built.
 */
package com.selritra.yyhj.module.im.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.selritra.yyhj.bean.im.CurrentMsgBean;
import com.selritra.yyhj.bean.im.ImNewsBean;
import com.selritra.yyhj.module.im.adapter.holder.ChatAcceptGoodsViewHolder;
import com.selritra.yyhj.module.im.adapter.holder.ChatAcceptViewHolder;
import com.selritra.yyhj.module.im.adapter.holder.ChatSendViewHolder;
import com.selritra.yyhj.module.im.reply.CreateChatPresenter;

import java.util.List;

/**
 * 聊天消息适配器
 * Messages whose sender is the shop use the sending row, the others the receiving row; a received
 * message that names a goods item (orderName) uses the goods card.
 */
public class ChatAdapter extends RecyclerArrayAdapter<CurrentMsgBean> {

    /**
     * View type ids returned by getViewType and switched on in OnCreateViewHolder.
     */
    private static final int TYPE_SEND = 0;
    private static final int TYPE_ACCEPT = 1;
    private static final int TYPE_ACCEPT_GOODS = 2;

    /**
     * Shared with the rows for their text animation; the chat screen clears it while scrolling.
     */
    public Handler handler = new Handler();

    private String shopId;
    private String userId;
    private CreateChatPresenter presenter;
    private ItemTopListener listener;

    public interface ItemTopListener {
        void onTopToggle(int position);
    }

    public ChatAdapter(Context context, List<CurrentMsgBean> objects, String shopId, String userId, CreateChatPresenter presenter) {
        super(context, objects);
        this.shopId = shopId;
        this.userId = userId;
        this.presenter = presenter;
    }

    public void setOnItemTopListener(ItemTopListener listener) {
        this.listener = listener;
    }

    @Override
    public int getViewType(int position) {
        ImNewsBean newsBean = new Gson().fromJson(getItem(position).getContent(), ImNewsBean.class);
        // The sender check comes first, so a message from the shop uses the sending row even if it
        // names a goods item. A null shopId makes every message a received one.
        if (shopId != null && shopId.equals(newsBean.getUserId())) {
            return TYPE_SEND;
        }
        if (!TextUtils.isEmpty(newsBean.getOrderName())) {
            return TYPE_ACCEPT_GOODS;
        }
        return TYPE_ACCEPT;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_SEND:
                return new ChatSendViewHolder(parent, listener, handler, presenter, shopId, userId);
            case TYPE_ACCEPT_GOODS:
                // The goods holder is the only one built without the presenter.
                return new ChatAcceptGoodsViewHolder(parent, listener, handler, shopId, userId);
            // Any other type falls back to the plain received row.
            default:
                return new ChatAcceptViewHolder(parent, listener, handler, presenter, shopId, userId);
        }
    }
}
