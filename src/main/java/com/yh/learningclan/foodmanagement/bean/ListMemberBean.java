package com.yh.learningclan.foodmanagement.bean;

/**
 * The answer of listMember (no caller reads more than its code).
 */
public class ListMemberBean {

    private String resultCd;
    private String resultMsg;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
