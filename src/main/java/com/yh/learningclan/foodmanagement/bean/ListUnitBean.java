package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

/**
 * One page of units (listUnit.json).
 */
public class ListUnitBean {

    private String resultCd;
    private String resultMsg;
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

    /**
     * One unit.
     */
    public static class UnitListBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
