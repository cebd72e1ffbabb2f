/*
 * Holds the reply to a sign-in: the result code, the message and the points it added, all as
 * strings with getters only.
 */
package com.fenvonia.modulemine.bean;

/**
 * The sign-in reply: the points it added (addMsaMemberSign.json).
 */
public class AddMsaMemberSignBean {

    private String resultCd;
    private String resultMsg;
    private String score;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getScore() {
        return score;
    }
}
