/*
 * Callbacks for a member detail screen: show the loaded MemberDetialInfo, report errors through
 * three separate methods that each carry a type code, and signal when blocking or unblocking has
 * completed.
 */
package com.selritra.yyhj.module.customer.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.member.MemberDetialInfo;

public interface MemberDetailView extends BaseView {
    void showError(int type, String message);

    void showMemberDetail(MemberDetialInfo memberDetialInfo);

    void showActionError(int type, String message);

    void showOtherError(int type, String message);

    void onBlocked();

    void onUnblocked();
}
