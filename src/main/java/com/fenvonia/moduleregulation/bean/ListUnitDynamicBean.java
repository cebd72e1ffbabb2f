/*
 * Parsed reply of change records, read through getters only; missing keys stay null.
 */
package com.fenvonia.moduleregulation.bean;

import java.util.List;

/**
 * Reply of listUnitDynamic.json: a unit's change records.
 */
public class ListUnitDynamicBean {

    private String resultCd;
    private String resultMsg;
    /**
     * UnitDynamicAdapter shows these entries, adding its own footer after the last.
     */
    private List<UnitDynamicVoListBean> unitDynamicVoList;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public List<UnitDynamicVoListBean> getUnitDynamicVoList() {
        return unitDynamicVoList;
    }

    public static class UnitDynamicVoListBean {
        private String memberName;
        /**
         * A number in text form. UnitDynamicAdapter parses it with Long.parseLong before
         * formatting, so it must be a decimal whole number.
         */
        private String createTime;
        private String content;
        private String operator;

        public String getMemberName() {
            return memberName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }

        public String getOperator() {
            return operator;
        }
    }
}
