/*
 * Holds the common reply pair as two Strings with getters and setters; both stay null until set,
 * and nothing here checks the code's value.
 */
package com.fenvonia.librarycommon.bean;

/**
 * The reply every endpoint gives: a result code ("00" = ok) and a message.
 */
public class ResultBean {

    private String resultCd;
    private String resultMsg;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
