/*
 * Callbacks a goods-list presenter uses to deliver a BaseGoodsListBean page, search suggestions as
 * SearchWordBean items or an empty-search notice, and delete success, with separate coded errors
 * for loading, deleting, refreshing and shelving.
 */
package com.selritra.yyhj.module.goodsmanage.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.goods.BaseGoodsListBean;
import com.selritra.yyhj.bean.goods.SearchWordBean;

import java.util.List;

/**
 * @description: 商品列表
 */
public interface GoodsListView extends BaseView {
    void showGoodsList(BaseGoodsListBean goodsList);
    void showError(int errorCode, String msg);
    void showDeleteError(int errorCode, String msg);
    void showRefreshError(int errorCode, String msg);
    void showShelfError(int errorCode,String msg);
    void showSearchEmpty();
    void showSearchWords(List<SearchWordBean> searchWords);
    void showDeleteSuccess();
}
