/*
 * Contract for paged member listing and paged search by name, with results arriving through a
 * ResultObserver.
 */
package com.selritra.yyhj.module.customer.model;

import com.selritra.yyhj.bean.member.BaseMemberInfo;
import com.selritra.yyhj.net.callback.ResultObserver;

public interface MemberListApi {

    void loadMembers(int pageNum, int pageSize, ResultObserver<BaseMemberInfo> observer);

    void searchMembers(String searchName,int pageNum, int pageSize,ResultObserver<BaseMemberInfo> observer);

}
