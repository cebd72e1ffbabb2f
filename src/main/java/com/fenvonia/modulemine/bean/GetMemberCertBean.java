package com.fenvonia.modulemine.bean;

/**
 * The member's certificate (unit) and the administrations they belong to (getMemberCertV2.json).
 */
public class GetMemberCertBean {

    private String resultCd;
    private MemberCertVoBean memberCertVo;
    private AdminSFVoBean adminSFVo;
    private AdminVoBean adminVo;

    public String getResultCd() {
        return resultCd;
    }

    public MemberCertVoBean getMemberCertVo() {
        return memberCertVo;
    }

    public AdminSFVoBean getAdminSFVo() {
        return adminSFVo;
    }

    public AdminVoBean getAdminVo() {
        return adminVo;
    }

    /**
     * The unit the member is certified for.
     */
    public static class MemberCertVoBean {

        private String unitId;
        private String unitName;
        private String adminId;
        private String department;

        public String getUnitId() {
            return unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getAdminId() {
            return adminId;
        }

        public String getDepartment() {
            return department;
        }
    }

    /**
     * The food-safety administration the member belongs to.
     */
    public static class AdminSFVoBean {

        private String adminId;
        private String name;

        public String getAdminId() {
            return adminId;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * The administration the member works for.
     */
    public static class AdminVoBean {

        private String name;
        private String type;
        private String adminId;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getAdminId() {
            return adminId;
        }
    }
}
