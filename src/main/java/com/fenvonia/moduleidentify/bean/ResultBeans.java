/*
 * Read-only reply holder: SearchResultActivity treats resultCd "00" as linked and shows resultMsg
 * as a toast otherwise.
 */
package com.fenvonia.moduleidentify.bean;

/**
 * The answer to linking a recorded unit (saveMemberCert.json).
 */
public class ResultBeans {

    private String resultCd;
    private String resultMsg;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
