/*
 * View contract that receives loaded member info, or an error code and message when loading fails.
 */
package com.selritra.yyhj.module.delivergoods.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.member.BaseMemberInfo;

public interface MemberInfoView extends BaseView {

    void showMemberInfo(BaseMemberInfo baseMemberInfo);

    void showError(int code, String errorMsg);
}
