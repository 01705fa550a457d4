/*
 * Lists server addresses, each with a mark showing whether it is the selected one. The mark comes
 * only from the ServerBean's isSelect flag, so changing the selection means updating the beans and
 * redrawing the list.
 */
package com.selritra.yyhj.module.login.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BaseListAdapter;
import com.selritra.yyhj.bean.ServerBean;

import java.util.List;

/**
 * Title:切换服务器列表
 **/
public class ServerUrlAdapter extends BaseListAdapter<ServerBean> {

    public ServerUrlAdapter(@Nullable List<ServerBean> data) {
        super(R.layout.item_server_url, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerBean item) {
        helper.setText(R.id.tv_server_url, item.getUrl());
        ImageView selectView = helper.getView(R.id.iv_server_select);
        // Both branches run so a recycled row does not keep the previous mark.
        if (item.isSelect()) {
            selectView.setImageResource(R.mipmap.ic_select);
        } else {
            selectView.setImageResource(R.mipmap.ic_unselect);
        }
    }
}
