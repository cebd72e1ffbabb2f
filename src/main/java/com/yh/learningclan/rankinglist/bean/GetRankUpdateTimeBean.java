/*
 * Reply bean with getters only. updateTime is a string and must be parsed as a long before it is
 * formatted as a date.
 */
package com.yh.learningclan.rankinglist.bean;

/**
 * When the rankings were last computed (getRankUpdateTime.json), in epoch milliseconds.
 */
public class GetRankUpdateTimeBean {

    private String resultCd;
    private String updateTime;

    public String getResultCd() {
        return resultCd;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
