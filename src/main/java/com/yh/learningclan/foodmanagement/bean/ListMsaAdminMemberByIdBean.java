/*
 * A reply holder for one page of members. memberList holds only that page, while count gives the
 * total across all pages, so a paging list can tell when everything is loaded.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

/**
 * One page of an administration's members with their finished class hours (listMsaAdminMemberByIdV2.json); count is the total.
 */
public class ListMsaAdminMemberByIdBean {

    private String resultCd;
    private String resultMsg;
    /**
     * Arrives as a string. Parse it before comparing it with the number of rows loaded so far.
     */
    private String count;
    private List<MemberListBean> memberList;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getCount() {
        return count;
    }

    public List<MemberListBean> getMemberList() {
        return memberList;
    }

    /**
     * One member; roleType marks an administrator.
     */
    public static class MemberListBean {

        /**
         * Every field is a string, countFinished and roleType included. Each member also carries
         * its adminId, unitId and unitName, the same values UnitActivity takes as extras.
         */
        private String memberRoleId;
        private String name;
        private String phone;
        private String imageId;
        private String roleType;
        private String countFinished;
        private String adminId;
        private String unitId;
        private String unitName;

        public String getMemberRoleId() {
            return memberRoleId;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getImageId() {
            return imageId;
        }

        public String getRoleType() {
            return roleType;
        }

        public String getCountFinished() {
            return countFinished;
        }

        public String getAdminId() {
            return adminId;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getUnitName() {
            return unitName;
        }
    }
}
