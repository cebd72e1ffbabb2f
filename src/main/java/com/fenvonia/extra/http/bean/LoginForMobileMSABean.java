/*
 * Plain data holder for a login response with the same fields as LoginForMobileBean, except that a
 * unitId string replaces the role type list. Every field is a string or the nested LoginInfoBean,
 * starts null and changes only through its setter. Getters hand back the stored values unchanged.
 */
package com.fenvonia.extra.http.bean;

public class LoginForMobileMSABean {

    private String personType;
    private String resultCd;
    /**
     * Typed by this file's own nested LoginInfoBean, not the one in LoginForMobileBean, so a value
     * from one bean cannot be set on the other.
     */
    private LoginInfoBean loginInfo;
    private String resultMsg;
    private String adminId;
    /**
     * The only field absent from LoginForMobileBean; null until setUnitId runs.
     */
    private String unitId;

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

    /**
     * Stores the reference itself, so later changes to the passed object show through
     * getLoginInfo.
     */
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

    /**
     * Static nested, so instances need no outer bean; holds six member strings, each null until
     * its setter is called.
     */
    public static class LoginInfoBean {

        private String currentMemberRoleId;
        private String currentMemberRole;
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
