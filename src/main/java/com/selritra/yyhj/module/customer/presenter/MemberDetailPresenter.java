/*
 * Presenter for one member's detail screen: it creates a MemberDetailModel and maps each request's
 * outcome onto MemberDetailView. Loading reports to showMemberDetail or showError, blocking to
 * onBlocked or showActionError, and unblocking to onUnblocked or showOtherError, so each action
 * has its own failure callback. Every handler checks isViewAttached() before touching the view.
 */
package com.selritra.yyhj.module.customer.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.member.MemberDetialInfo;
import com.selritra.yyhj.module.customer.model.MemberDetailModel;
import com.selritra.yyhj.module.customer.view.MemberDetailView;
import com.selritra.yyhj.net.callback.ResultObserver;

public class MemberDetailPresenter extends BasePresenter<MemberDetailView,MemberDetailModel> {

    public MemberDetailPresenter() {
        super (new MemberDetailModel ());
    }

    public void loadMemberDetail(String id){
        // The id is passed to the model unchanged. Both handlers ignore a reply that arrives with
        // no view attached.
        model.loadMemberDetail (id,new ResultObserver<MemberDetialInfo> (getView ()) {
            @Override
            public void onSuccess(MemberDetialInfo result) {
                if (isViewAttached ()){
                    getView ().showMemberDetail (result);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isViewAttached ()){
                    getView ().showError (code,msg);
                }
            }
        });
    }

    public void addToBlacklist(String id){
        // The response body is not passed on; onBlocked() takes no arguments.
        model.addToBlacklist (id,new ResultObserver<Object> (getView ()) {
            @Override
            public void onSuccess(Object result) {
                if (isViewAttached ()){
                    getView ().onBlocked ();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isViewAttached ()){
                    getView ().showActionError (code,msg);
                }
            }
        });
    }

    public void removeFromBlacklist(String id){
        // As with blocking, the result object is discarded, and failures go to showOtherError
        // rather than showActionError.
        model.removeFromBlacklist (id,new ResultObserver<Object> (getView ()) {
            @Override
            public void onSuccess(Object result) {
                if (isViewAttached ()){
                    getView ().onUnblocked ();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isViewAttached ()){
                    getView ().showOtherError (code,msg);
                }
            }
        });
    }
}
