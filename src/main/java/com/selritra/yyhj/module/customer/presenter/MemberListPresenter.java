/*
 * Presenter for the member list: it creates a MemberListModel and routes its results to
 * MemberListView. Plain paging reports through onDataLoaded and onRequestFailed, while name search
 * uses showMemberInfo and showError, each guarded by an isViewAttached() check.
 */
package com.selritra.yyhj.module.customer.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.member.BaseMemberInfo;
import com.selritra.yyhj.module.customer.model.MemberListModel;
import com.selritra.yyhj.module.customer.view.MemberListView;
import com.selritra.yyhj.net.callback.ResultObserver;

public class MemberListPresenter extends BasePresenter<MemberListView,MemberListModel> {

    public MemberListPresenter() {
        super(new MemberListModel());
    }

    public void loadMembers(final int pageNum,final int pageSize) {
        // Page values pass straight to the model, and a reply that arrives with no view attached
        // is ignored.
        model.loadMembers(pageNum,pageSize,new ResultObserver<BaseMemberInfo> (getView ()) {
            @Override
            public void onSuccess(BaseMemberInfo result) {
                if (isViewAttached ()) {
                    getView().onDataLoaded(result);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isViewAttached ()) {
                    getView().onRequestFailed(code,msg);
                }
            }
        });
    }

    /**
     * searchName comes last here but first in the model call, so callers must follow this order,
     * not the model's.
     */
    public void searchMembers(final int pageNum,final int pageSize,String searchName) {
        model.searchMembers(searchName,pageNum,pageSize,new ResultObserver<BaseMemberInfo>(getView()) {
            @Override
            public void onSuccess(BaseMemberInfo result) {
                if (isViewAttached ()) {
                    getView().showMemberInfo(result);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isViewAttached()){
                    getView().showError(code,msg);
                }
            }
        });

    }
}
