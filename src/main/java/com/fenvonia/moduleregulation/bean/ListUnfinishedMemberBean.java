/*
 * Parsed reply listing members with their unit and a count, read through getters only; missing
 * keys stay null.
 */
package com.fenvonia.moduleregulation.bean;

import java.util.List;

/**
 * Reply of listUnitUnfinishedMember.json.
 */
public class ListUnfinishedMemberBean {

    private String resultCd;
    private String resultMsg;
    /**
     * Null when the reply has no list.
     */
    private List<MemberListBean> memberList;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public List<MemberListBean> getMemberList() {
        return memberList;
    }

    /**
     * Same shape as ListMemberBean's entry, except that countUnfinished replaces roleTypeList.
     */
    public static class MemberListBean {
        private String memberRoleId;
        private String unitId;
        private String unitName;
        private String imageId;
        private String name;
        private String phone;
        private String personType;
        /**
         * A count held as a string, so numeric use needs parsing, and a null or non-numeric value
         * must be handled.
         */
        private String countUnfinished;

        public String getMemberRoleId() {
            return memberRoleId;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getImageId() {
            return imageId;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getPersonType() {
            return personType;
        }

        public String getCountUnfinished() {
            return countUnfinished;
        }
    }
}
