/*
 * Reply bean with getters only: a result code and a list of administrations.
 */
package com.yh.learningclan.rankinglist.bean;

import java.util.List;

/**
 * The administrations of an area (listAdmin.json).
 */
public class ListAdminBean {

    private String resultCd;
    private List<AdminListBean> adminList;

    public String getResultCd() {
        return resultCd;
    }

    public List<AdminListBean> getAdminList() {
        return adminList;
    }

    /** One administration. */
    public static class AdminListBean {

        /**
         * Each administration carries its id and its display name, both as strings.
         */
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
