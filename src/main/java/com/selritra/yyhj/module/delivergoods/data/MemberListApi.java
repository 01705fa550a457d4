/*
 * Queries members page by page through the shared ApiClient, either every member or only those
 * matching a search name. Each call builds its own map and reports through the caller's observer.
 */
package com.selritra.yyhj.module.delivergoods.data;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.member.BaseMemberInfo;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Desc : 会员列表查询
 */

public class MemberListApi extends BaseModel {

    public void loadMembers(int currentPage, final int pageSize, ResultObserver<BaseMemberInfo> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", currentPage);
        map.put("pageSize", pageSize);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().queryMembers(map), callback);
    }

    /**
     * Adds searchName to the same paging keys that loadMembers sends and targets a different
     * service call. MemberListPresenter uses only this variant.
     */
    public void searchMembers(String searchName, int currentPage, final int pageSize, ResultObserver<BaseMemberInfo> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("searchName", searchName);
        map.put("pageNum", currentPage);
        map.put("pageSize", pageSize);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().querySpecifiedMembers(map), callback);
    }


}
