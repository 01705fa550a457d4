/*
 * Feeds the mine home screen with three independent loads through one MineInfoRequest: shop info,
 * account balance and notice types. Each load has its own success callback and a separate error
 * callback on the AccountView, so the view can report each section's failure on its own. The calls
 * may run in any order or at the same time. Each result is dropped if no view is attached.
 */
package com.selritra.yyhj.module.mine.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.account.AccountMoney;
import com.selritra.yyhj.bean.account.ShopBean;
import com.selritra.yyhj.bean.notice.NoticeTypeBean;
import com.selritra.yyhj.module.mine.request.MineInfoRequest;
import com.selritra.yyhj.module.mine.view.AccountView;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.List;

/**
 * 我的-首页-Presenter
 */

public class MineHomePresenter extends BasePresenter<AccountView, MineInfoRequest> {

    public MineHomePresenter() {
        super(new MineInfoRequest());
    }

    /**
     * 加载店铺信息
     */
    public void loadShopInfo() {
        // A ShopBean reaches showShopInfo. Of the three loads, this is the only one whose failure
        // uses the general showError.
        model.getShopInfo(new ResultObserver<ShopBean>() {
            @Override
            public void onSuccess(ShopBean data) {
                if (isViewAttached()) {
                    getView().showShopInfo(data);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (isViewAttached()) {
                    getView().showError(code, message);
                }
            }
        });
    }

    /**
     * 加载账户金额
     */
    public void loadAccountMoney() {
        // A balance failure is reported through showShopError, not showError, so the view handles
        // it on the shop error path.
        model.getAccountMoney(new ResultObserver<AccountMoney>() {
            @Override
            public void onSuccess(AccountMoney data) {
                if (isViewAttached()) {
                    getView().showAccountMoney(data);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (isViewAttached()) {
                    getView().showShopError(code, message);
                }
            }
        });
    }

    /**
     * 加载公告类型
     */
    public void loadNoticeTypes() {
        // The notice type list goes to showNoticeTypes as received, whether or not it is empty.
        // Failures go to showNoticeError.
        model.getNoticeTypes(new ResultObserver<List<NoticeTypeBean>>() {
            @Override
            public void onSuccess(List<NoticeTypeBean> data) {
                if (isViewAttached()) {
                    getView().showNoticeTypes(data);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (isViewAttached()) {
                    getView().showNoticeError(code, message);
                }
            }
        });
    }
}
