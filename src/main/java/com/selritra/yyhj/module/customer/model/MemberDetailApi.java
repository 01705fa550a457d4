/*
 * Contract for loading one member's details and for adding that member to or removing them from
 * the blacklist, each outcome reported through a ResultObserver.
 */
package com.selritra.yyhj.module.customer.model;

import com.selritra.yyhj.bean.member.MemberDetialInfo;
import com.selritra.yyhj.net.callback.ResultObserver;

public interface MemberDetailApi {

    void loadMemberDetail(String id, ResultObserver<MemberDetialInfo> resultObserver);

    void removeFromBlacklist(String id,ResultObserver<Object> resultObserver);

    void addToBlacklist(String id,ResultObserver<Object> resultObserver);
}
