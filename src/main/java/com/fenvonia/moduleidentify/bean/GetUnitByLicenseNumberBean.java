/*
 * Read-only reply holder whose msaUnitVo is null when no unit is recorded, so a caller tests it
 * before reading the unit. The unit's field names match the extras SearchResultActivity reads:
 * unitName, licenseNumber, unitType, street, department, address and photoFront.
 */
package com.fenvonia.moduleidentify.bean;

/**
 * The unit recorded under a licence number, absent when there is none (getUnitByLicenseNumber.json).
 */
public class GetUnitByLicenseNumberBean {

    private String resultCd;
    private MsaUnitVoBean msaUnitVo;

    public String getResultCd() {
        return resultCd;
    }

    public MsaUnitVoBean getMsaUnitVo() {
        return msaUnitVo;
    }

    /**
     * A recorded unit.
     */
    public static class MsaUnitVoBean {

        /**
         * The unit's id, which is not among the values SearchResultActivity reads from its extras.
         */
        private String id;
        private String unitName;
        private String licenseNumber;
        private String unitType;
        private String street;
        private String department;
        private String address;
        /**
         * A string; SearchResultActivity only checks an extra of this name for null to show the
         * photo as uploaded.
         */
        private String photoFront;

        public String getId() {
            return id;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getLicenseNumber() {
            return licenseNumber;
        }

        public String getUnitType() {
            return unitType;
        }

        public String getStreet() {
            return street;
        }

        public String getDepartment() {
            return department;
        }

        public String getAddress() {
            return address;
        }

        public String getPhotoFront() {
            return photoFront;
        }
    }
}
