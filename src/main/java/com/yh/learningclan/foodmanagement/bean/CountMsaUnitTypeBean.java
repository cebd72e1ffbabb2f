/*
 * A reply holder with getters only. countList carries the counts as strings, so a reader parses
 * each one before using it as a number.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

/**
 * Unit counts of an area or administration (countMsaUnitType.json).
 */
public class CountMsaUnitTypeBean {

    private String resultCd;
    private String resultMsg;
    private List<String> countList;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public List<String> getCountList() {
        return countList;
    }
}
