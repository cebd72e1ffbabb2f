/*
 * Carries only a result code and a message, so a caller learns whether the call succeeded but
 * nothing more.
 */
package com.yh.learningclan.foodmanagement.bean;

/**
 * The answer of listMsaAdminMemberPrivilege (no caller reads more than its code).
 */
public class ListMsaAdminMemberPrivilegeBean {

    private String resultCd;
    private String resultMsg;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
