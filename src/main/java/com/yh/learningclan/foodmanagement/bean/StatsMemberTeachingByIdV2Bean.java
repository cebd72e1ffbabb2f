/*
 * Has the same shape as the admin-side stats reply but serves the unit-side query: result code,
 * message, and a member's yearly percentage and finished count, all strings that read null if
 * absent.
 */
package com.yh.learningclan.foodmanagement.bean;

/**
 * A member's correct percentage and finished class hours in a year (statsMemberTeachingByIdV2.json).
 */
public class StatsMemberTeachingByIdV2Bean {

    private String resultCd;
    private String resultMsg;
    private String percentage;
    private String countFinished;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getCountFinished() {
        return countFinished;
    }
}
