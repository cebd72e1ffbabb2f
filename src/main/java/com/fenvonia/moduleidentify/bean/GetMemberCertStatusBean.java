/*
 * Read-only reply holder with two separate statuses. The outer status and reason belong to the
 * member's verification. msaUnitRequest carries the link request, with its own status and reason.
 * All fields are strings or a nested object that stay null while unset, so status codes are
 * compared as strings.
 */
package com.fenvonia.moduleidentify.bean;

/**
 * The member's verification status ("0" none, "1" under review, "2" rejected, "3" verified) and link request (getMemberCertStatus.json).
 */
public class GetMemberCertStatusBean {

    private String resultCd;
    private String status;
    private String reason;
    /**
     * The link request is a separate object, so it has to be checked for null before any of its
     * getters are called.
     */
    private MsaUnitRequestBean msaUnitRequest;

    public String getResultCd() {
        return resultCd;
    }

    public String getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public MsaUnitRequestBean getMsaUnitRequest() {
        return msaUnitRequest;
    }

    /**
     * The member's latest link request: status "1" under review, "2" rejected, "3" linked.
     */
    public static class MsaUnitRequestBean {

        /**
         * This status uses the request's own codes, described on the class; it is not the outer
         * verification status.
         */
        private String status;
        private String unitName;
        private String licenseNumber;
        private String street;
        private String photoFront;
        private String personType;
        private String reason;

        public String getStatus() {
            return status;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getLicenseNumber() {
            return licenseNumber;
        }

        public String getStreet() {
            return street;
        }

        public String getPhotoFront() {
            return photoFront;
        }

        public String getPersonType() {
            return personType;
        }

        public String getReason() {
            return reason;
        }
    }
}
