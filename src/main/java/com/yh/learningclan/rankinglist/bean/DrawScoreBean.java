/*
 * Holds the reply fields as strings. getScore gives the points added, which the caller must parse
 * if it needs a number.
 */
package com.yh.learningclan.rankinglist.bean;

/**
 * The reply to drawing a task's points (drawScore.json): the points added.
 */
public class DrawScoreBean {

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
