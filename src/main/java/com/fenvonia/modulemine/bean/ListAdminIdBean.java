/*
 * Holds the reply listing the administration ids the member belongs to, grouped by kind, and the
 * member's role types, each as a list of strings.
 */
package com.fenvonia.modulemine.bean;

import java.util.List;

/**
 * The administrations the member works for, by kind, and the member's roles (listAdminId.json).
 */
public class ListAdminIdBean {

    private String resultCd;
    /**
     * Any of these lists is null when the reply omits it, so callers must check before iterating.
     */
    private List<String> idList;
    private List<String> manageIdList;
    private List<String> fsIdList;
    private List<String> msaRoleTypeList;

    public String getResultCd() {
        return resultCd;
    }

    public List<String> getIdList() {
        return idList;
    }

    public List<String> getManageIdList() {
        return manageIdList;
    }

    public List<String> getFsIdList() {
        return fsIdList;
    }

    public List<String> getMsaRoleTypeList() {
        return msaRoleTypeList;
    }
}
