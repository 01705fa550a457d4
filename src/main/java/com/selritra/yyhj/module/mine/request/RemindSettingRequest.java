/*
 * Switches one reminder setting by sending its type and an integer status to switchMsgRemind
 * through the shared ApiClient, with the observer typed for NotifyBean.
 */
package com.selritra.yyhj.module.mine.request;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.NotifyBean;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;

import java.util.HashMap;
import java.util.Map;

public class RemindSettingRequest extends BaseModel {

    /**
     * 修改提醒设置
     *
     * @param remindType 提醒类型
     * @param status     状态
     * @param observer   结果回调监听
     */
    public void setRemindSetting(String remindType, int status, ResultObserver<NotifyBean> observer) {
        Map<String, Object> data = new HashMap<>();
        data.put("remindType", remindType);
        // status goes into the map as a boxed Integer, while remindType stays a String.
        data.put("status", status);
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().switchMsgRemind(data), observer);
    }


}
