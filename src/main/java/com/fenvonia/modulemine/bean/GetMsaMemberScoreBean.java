/*
 * Holds the member's points, rank and today's sign-in flag as strings, together with the result
 * code and message.
 */
package com.fenvonia.modulemine.bean;

/**
 * The member's points, rank and whether they signed in today (mark, "0" = not yet) (getMsaMemberScore.json).
 */
public class GetMsaMemberScoreBean {

    private String resultCd;
    private String resultMsg;
    private String score;
    private String rank;
    /**
     * Compared as text: "0" means the member has not yet signed in today.
     */
    private String mark;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getScore() {
        return score;
    }

    public String getRank() {
        return rank;
    }

    public String getMark() {
        return mark;
    }
}
