/*
 * Parsed reply with getters only; absent keys leave fields null.
 */
package com.fenvonia.moduleregulation.bean;

import java.util.List;

/**
 * Reply of listAdminId.json: the ids of the administrations the member manages (idList) and enforces for (manageIdList).
 */
public class ListAdminIdBean {

    private String resultCd;
    private String resultMsg;
    /**
     * RegulationActivity keeps this list as its idList only when it is non-null and the code is
     * "00".
     */
    private List<String> idList;
    private List<String> manageIdList;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public List<String> getIdList() {
        return idList;
    }

    public List<String> getManageIdList() {
        return manageIdList;
    }
}
