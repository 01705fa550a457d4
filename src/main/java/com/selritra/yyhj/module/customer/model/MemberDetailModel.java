/*
 * Implements MemberDetailApi. Every method puts the member id into a fresh map under "id" and runs
 * one request through the ApiClient singleton, handing the caller's observer along. Details come
 * from getMemberInfo; the blacklist calls use batch operation endpoints.
 */
package com.selritra.yyhj.module.customer.model;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.member.MemberDetialInfo;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class MemberDetailModel extends BaseModel implements MemberDetailApi {

    @Override
    public void loadMemberDetail(String id,ResultObserver<MemberDetialInfo> resultObserver){
        Map<String,Object> params = new HashMap<> ();
        params.put ("id", id);
        ApiClient.getInstance ().execute (ApiClient.getInstance ().getApiService ().getMemberInfo (params),resultObserver);
    }

    @Override
    public void removeFromBlacklist(String id,ResultObserver<Object> resultObserver) {
        Map<String,Object> params = new HashMap<> ();
        params.put ("id", id);
        // Removal calls batchOperateMembers. The add request below sends the same map, so the two
        // differ only in the service method used.
        ApiClient.getInstance ().execute (ApiClient.getInstance ().getApiService ().batchOperateMembers (params),resultObserver);
    }

    @Override
    public void addToBlacklist(String id,ResultObserver<Object> resultObserver) {
        Map<String,Object> params = new HashMap<> ();
        params.put ("id",id);
        ApiClient.getInstance ().execute (ApiClient.getInstance ().getApiService ().batchOperateMemberList (params),resultObserver);
    }
}
