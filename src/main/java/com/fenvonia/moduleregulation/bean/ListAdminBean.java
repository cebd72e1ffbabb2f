/*
 * Holds a parsed reply with getters only, so only parsing fills it and an absent key stays null.
 */
package com.fenvonia.moduleregulation.bean;

import java.util.List;

/**
 * Reply of listAdmin.json: the managed administrations.
 */
public class ListAdminBean {

    private String resultCd;
    private String resultMsg;
    /**
     * May be null when the reply has no list; callers need a null check before iterating.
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
     * One administration; every value, ids included, arrives as a string.
     */
    public static class AdminListBean {
        private String adminId;
        private String name;
        private String imageId;
        private String manager;

        public String getAdminId() {
            return adminId;
        }

        public String getName() {
            return name;
        }

        public String getImageId() {
            return imageId;
        }

        public String getManager() {
            return manager;
        }
    }
}
