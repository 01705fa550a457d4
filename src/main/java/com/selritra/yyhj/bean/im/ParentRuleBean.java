/*
 * Wraps a single RuleBean under data, without extending BaseDataInfo; the sample nests isOneself,
 * openId and an onlineList of reply entries inside data.
 */
package com.selritra.yyhj.bean.im;

public class ParentRuleBean {


    /**
     * data : {"isOneself":true,"openId":"02KQ0JX7ee","onlineList":[{"showMsg":"gNSOBJ","reply":"zQxsFQXvK87bC","addreply":"7hJ1f6Y","addsound_cn":"mCZ2h","sound_cn":"UE1YaX","showCnt":"hONlLl43-gNSOBJ","isAt":"0","id":"stStWa48a","type":1,"storageType":2}]}
     */

    private RuleBean data;

    public RuleBean getData() {
        return data;
    }

    public void setData(RuleBean data) {
        this.data = data;
    }
}
