package com.fenvonia.moduleidentify.bean;

/**
 * The answer to linking a recorded unit (saveMemberCert.json).
 */
public class ResultBeans {

    private String resultCd;

    public String getResultCd() {
        return resultCd;
    }
}
