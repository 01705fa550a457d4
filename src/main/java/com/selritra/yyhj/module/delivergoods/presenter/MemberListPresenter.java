/*
 * Loads member pages for a MemberInfoView by delegating to MemberListApi, then forwards the
 * outcome to the view while it stays attached.
 */
package com.selritra.yyhj.module.delivergoods.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.member.BaseMemberInfo;
import com.selritra.yyhj.module.delivergoods.data.MemberListApi;
import com.selritra.yyhj.module.delivergoods.view.MemberInfoView;
import com.selritra.yyhj.net.callback.ResultObserver;

public class MemberListPresenter extends BasePresenter<MemberInfoView, MemberListApi> {
    public MemberListPresenter() {
        super(new MemberListApi());
    }
    /**
     * Always calls searchMembers rather than loadMembers, moving searchName to the front of the
     * argument list. The observer is also handed the current view when it is built.
     */
    public void loadMembers(int currentPage, final int pageSize, String searchName) {
        model.searchMembers(searchName,currentPage, pageSize, new ResultObserver<BaseMemberInfo>(getView()) {
            @Override
            public void onSuccess(BaseMemberInfo baseDataInfo) {
                if (isViewAttached()){
                    getView().showMemberInfo(baseDataInfo);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (isViewAttached()){
                    getView().showError(errorCode, errorMsg);
                }
            }
        });
    }
}
