/*
 * Read-only reply holder for a result code and a message, both null until filled.
 */
package com.fenvonia.moduleidentify.bean;

/**
 * The answer to leaving a unit or handing its rights on (deleteMemberCert.json).
 */
public class DeleteMemberCertBean {

    private String resultCd;
    private String resultMsg;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
