package com.yh.learningclan.foodmanagement.bean;

/**
 * The answer of getUnitById (no caller reads more than its code).
 */
public class GetUnitByIdBean {

    private String resultCd;
    private String resultMsg;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
