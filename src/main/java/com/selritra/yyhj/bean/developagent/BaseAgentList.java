/*
 * Adds an AgentListItemBean list to the inherited BaseDataInfo fields; getList hands back the same
 * reference setList stored, or null before that.
 */
package com.selritra.yyhj.bean.developagent;

import com.selritra.yyhj.bean.BaseDataInfo;

import java.util.List;

public class BaseAgentList extends BaseDataInfo {

    private List<AgentListItemBean> list;

    public List<AgentListItemBean> getList() {
        return list;
    }

    public void setList(List<AgentListItemBean> list) {
        this.list = list;
    }
}
