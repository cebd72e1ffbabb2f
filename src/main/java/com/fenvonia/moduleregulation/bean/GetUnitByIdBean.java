/*
 * Holds a parsed reply. With private fields and only getters, its values come from
 * reflection-based parsing, and any key missing from the reply leaves its field null.
 */
package com.fenvonia.moduleregulation.bean;

import java.util.List;

/**
 * Reply of getUnitById.json: the unit and its enterprise admins.
 */
public class GetUnitByIdBean {

    /**
     * Status code of the reply; the shown screens treat "00" as success and "91" as a cue to log
     * in again.
     */
    private String resultCd;
    private String resultMsg;
    private UnitVoBean unitVo;
    private List<MemberVoListBean> memberVoList;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public UnitVoBean getUnitVo() {
        return unitVo;
    }

    public List<MemberVoListBean> getMemberVoList() {
        return memberVoList;
    }

    public static class UnitVoBean {
        /**
         * Follow state of the unit, kept as a string rather than a boolean.
         */
        private String attention;
        private String unitName;
        private String licenseNumber;
        private String unitType;
        private String address;
        private String department;

        public String getAttention() {
            return attention;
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

        public String getAddress() {
            return address;
        }

        public String getDepartment() {
            return department;
        }
    }

    /**
     * One enterprise admin of the unit, with name and phone only.
     */
    public static class MemberVoListBean {
        private String name;
        private String phone;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }
}
