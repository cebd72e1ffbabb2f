/*
 * A reply holder with getters only. Each entry pairs an adminId with a name, so a list can show
 * the names while keeping the ids at hand.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

/**
 * Administrations by id and type (listAdmin.json, listAdminV2.json).
 */
public class ListAdminV2Bean {

    private String resultCd;
    private String resultMsg;
    /**
     * Not initialised, so it is null when the reply omits it.
     */
    private List<AdminListBean> adminList;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public List<AdminListBean> getAdminList() {
        return adminList;
    }

    /**
     * One administration.
     */
    public static class AdminListBean {

        private String adminId;
        private String name;

        public String getAdminId() {
            return adminId;
        }

        public String getName() {
            return name;
        }
    }
}
