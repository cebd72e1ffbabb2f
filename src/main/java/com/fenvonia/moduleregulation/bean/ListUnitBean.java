/*
 * Parsed reply of units, read through getters; only the follow flag of an entry can be written
 * after parsing.
 */
package com.fenvonia.moduleregulation.bean;

import java.util.List;

/**
 * Reply of listUnit.json.
 */
public class ListUnitBean {

    private String resultCd;
    private String resultMsg;
    /**
     * Null when the reply has no list.
     */
    private List<UnitListBean> unitList;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public List<UnitListBean> getUnitList() {
        return unitList;
    }

    public static class UnitListBean {
        private String id;
        private String unitName;
        private String licenseNumber;
        private String unitType;
        /**
         * Follow state as a string. It is the only field in these replies with a setter, so a held
         * entry can be updated in place.
         */
        private String attention;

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

        public String getAttention() {
            return attention;
        }

        public void setAttention(String attention) {
            this.attention = attention;
        }
    }
}
