package com.selritra.yyhj.module.mine.view;

import com.selritra.yyhj.bean.order.OrderParentBean;
import com.selritra.yyhj.common.refresh.RefreshView;

/**
 * Intro: 订单列表
 */
public interface OrderListView extends RefreshView<OrderParentBean> {

}
