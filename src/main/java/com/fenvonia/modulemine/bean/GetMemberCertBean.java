/*
 * Holds the reply describing the member's certified unit and two administrations, as three nested
 * objects next to the result code and the member's name. Any nested object missing from the reply
 * stays null, so readers must check it before calling its getters.
 */
package com.fenvonia.modulemine.bean;

/**
 * The member's certificate (unit) and the administrations they belong to (getMemberCertV2.json).
 */
public class GetMemberCertBean {

    private String resultCd;
    private String memberName;
    /**
     * Null when the reply carries no certificate.
     */
    private MemberCertVoBean memberCertVo;
    /**
     * Null when the reply carries no such administration.
     */
    private AdminSFVoBean adminSFVo;
    /**
     * Null when the reply carries no such administration.
     */
    private AdminVoBean adminVo;

    public String getResultCd() {
        return resultCd;
    }

    public String getMemberName() {
        return memberName;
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
        /**
         * An administration id held on the certificate, alongside the ids held by AdminSFVoBean
         * and AdminVoBean; nothing here checks that they match.
         */
        private String adminId;
        private String department;
        /**
         * The field name is kept exactly as written, since it has to match the key in the reply.
         */
        private String businessLincense;
        /**
         * unitType holds the text and unitTypeId the id of the same type.
         */
        private String unitType;
        private String unitTypeId;
        private String street;
        private String address;
        private String personType;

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

        public String getBusinessLincense() {
            return businessLincense;
        }

        public String getUnitType() {
            return unitType;
        }

        public String getUnitTypeId() {
            return unitTypeId;
        }

        public String getStreet() {
            return street;
        }

        public String getAddress() {
            return address;
        }

        public String getPersonType() {
            return personType;
        }
    }

    /**
     * The food-safety administration the member belongs to.
     */
    public static class AdminSFVoBean {

        /**
         * Read only through getName, getPosition and getAdminId; no setters exist.
         */
        private String adminId;
        private String name;
        private String position;

        public String getAdminId() {
            return adminId;
        }

        public String getName() {
            return name;
        }

        public String getPosition() {
            return position;
        }
    }

    /**
     * The administration the member works for.
     */
    public static class AdminVoBean {

        /**
         * type is a plain string, and its values are not checked here.
         */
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
