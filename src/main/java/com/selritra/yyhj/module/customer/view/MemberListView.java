/*
 * Extends RefreshView over BaseMemberInfo with callbacks to show one BaseMemberInfo and to report
 * an error with a type code.
 */
package com.selritra.yyhj.module.customer.view;

import com.selritra.yyhj.bean.member.BaseMemberInfo;
import com.selritra.yyhj.common.refresh.RefreshView;

public interface MemberListView extends RefreshView<BaseMemberInfo> {
    void showMemberInfo(BaseMemberInfo memberInfo);
    void showError(int type, String message);
}
