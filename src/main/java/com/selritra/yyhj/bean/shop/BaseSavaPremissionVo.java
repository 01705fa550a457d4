package com.selritra.yyhj.bean.shop;

import java.util.Map;
import java.util.Set;

/**
 * What a role save sends as JSON: the role id (empty for a new role), its name and one {"id": ...}
 * map per granted permission.
 */
public class BaseSavaPremissionVo {

    private String id;
    private String name;
    private Set<Map<String, String>> permissionVOList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Set<Map<String, String>> getPermissionVOList() {
        return permissionVOList;
    }

    public void setPermissionVOList(Set<Map<String, String>> permissionVOList) {
        this.permissionVOList = permissionVOList;
    }
}
