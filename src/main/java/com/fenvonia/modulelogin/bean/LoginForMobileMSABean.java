/*
 * Holds the fields of a mobile login result: a result code and message, ids, a type, an area code,
 * a list of role type strings, and a nested LoginInfoBean with member details. Every method is a
 * plain getter or setter with no validation or defaults, so any field that was never set reads as
 * null.
 */
package com.fenvonia.modulelogin.bean;

import java.util.List;

public class LoginForMobileMSABean {

    private String adminId;

    private String personType;//用户类型

    private String resultCd;

    /**
     * Null until setLoginInfo is called, so code reading member details has to check it first.
     */
    private LoginInfoBean loginInfo;

    private String resultMsg;

    private String type;

    private String unitId;

    private String areaCode;

    /**
     * The setter stores the given list itself and the getter returns that same list. Changes made
     * through either reference therefore show up in this bean, and the list is null if never set.
     */
    private List<String> msaRoleTypeList;


    public List<String> getMsaRoleTypeList() {
        return msaRoleTypeList;
    }

    public void setMsaRoleTypeList(List<String> msaRoleTypeList) {
        this.msaRoleTypeList = msaRoleTypeList;
    }

    public String getPersonType() {
        return personType;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public LoginInfoBean getLoginInfo() {
        return loginInfo;
    }

    public void setLoginInfo(LoginInfoBean loginInfo) {
        this.loginInfo = loginInfo;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * A static nested class, so it can be created without an enclosing LoginForMobileMSABean and
     * attached to one through setLoginInfo. Like the outer class, it only stores strings and
     * applies no checks.
     */
    public static class LoginInfoBean {

        private String currentMemberRoleId;

        private String currentMemberRole;

        private String memberId;

        private String memberName;

        private String loginId;

        private String slogan;

        private String memberImageUrl;

        public String getCurrentMemberRoleId() {
            return currentMemberRoleId;
        }

        public void setCurrentMemberRoleId(String currentMemberRoleId) {
            this.currentMemberRoleId = currentMemberRoleId;
        }

        public String getCurrentMemberRole() {
            return currentMemberRole;
        }

        public void setCurrentMemberRole(String currentMemberRole) {
            this.currentMemberRole = currentMemberRole;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getLoginId() {
            return loginId;
        }

        public void setLoginId(String loginId) {
            this.loginId = loginId;
        }

        public String getSlogan() {
            return slogan;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        public String getMemberImageUrl() {
            return memberImageUrl;
        }

        public void setMemberImageUrl(String memberImageUrl) {
            this.memberImageUrl = memberImageUrl;
        }
    }

}
