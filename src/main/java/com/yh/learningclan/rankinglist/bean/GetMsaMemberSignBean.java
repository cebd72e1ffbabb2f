/*
 * Reply bean with getters only. Both the month's count and the week's marks arrive as strings.
 */
package com.yh.learningclan.rankinglist.bean;

/**
 * The member's sign-ins (getMsaMemberSign.json): this month's count, and mark, one character a day from Monday to Sunday, "1" where signed in.
 */
public class GetMsaMemberSignBean {

    private String resultCd;
    private String countMark;
    /**
     * Index 0 is Monday, so "1100000" marks Monday and Tuesday as signed in.
     */
    private String mark;

    public String getResultCd() {
        return resultCd;
    }

    public String getCountMark() {
        return countMark;
    }

    public String getMark() {
        return mark;
    }
}
