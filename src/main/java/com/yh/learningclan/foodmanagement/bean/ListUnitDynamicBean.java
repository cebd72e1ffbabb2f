package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

/**
 * One page of a unit's changes (listUnitDynamic.json).
 */
public class ListUnitDynamicBean {

    private String resultCd;
    private String resultMsg;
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

    /**
     * One change.
     */
    public static class UnitDynamicVoListBean {

        private String content;
        private String createTime;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
