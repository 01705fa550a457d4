/*
 * Contract for paging the category list and deleting one category by id, answered through a
 * ResultObserver.
 */
package com.selritra.yyhj.module.home.model;

import com.selritra.yyhj.bean.goodclassicmanage.BaseClassicInfo;
import com.selritra.yyhj.net.callback.ResultObserver;

public interface ClassicApi {
    void getClassicInfo(String pageNum,ResultObserver<BaseClassicInfo> callback);
    void deleteClassic(String id, ResultObserver<Object> callback);
}
