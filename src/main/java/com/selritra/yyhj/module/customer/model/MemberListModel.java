/*
 * Implements MemberListApi by building parameter maps and running them through the ApiClient
 * singleton, with the caller's observer receiving the outcome. Listing sends only paging values to
 * queryMembers; searching adds searchName and calls querySpecifiedMembers.
 */
package com.selritra.yyhj.module.customer.model;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.member.BaseMemberInfo;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class MemberListModel extends BaseModel implements MemberListApi {

    @Override
    public void loadMembers(int pageNum,int pageSize,ResultObserver<BaseMemberInfo> observer) {
        Map<String,Object> params = new HashMap<> ();
        // pageNum and pageSize go out unchecked, so callers own their range.
        params.put ("pageNum", pageNum);
        params.put ("pageSize", pageSize);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().queryMembers(params), observer);
    }

    @Override
    public void searchMembers(String searchName, int pageNum, int pageSize, ResultObserver<BaseMemberInfo> observer) {
        Map<String,Object> params = new HashMap<> ();
        // searchName is sent as given, null or empty included.
        params.put ("searchName", searchName);
        params.put ("pageNum", pageNum);
        params.put ("pageSize", pageSize);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().querySpecifiedMembers(params), observer);
    }
}
