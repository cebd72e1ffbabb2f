/*
 * Parsed reply with a single list of counts, read through getters; an absent key leaves it null.
 */
package com.fenvonia.moduleregulation.bean;

import java.util.List;

/**
 * Reply of statsLogin.json: logins per day (per hour for one day).
 */
public class StatsLoginBean {

    private String resultCd;
    private String resultMsg;
    /**
     * Elements are Integer objects, so a null entry is possible.
     */
    private List<Integer> countList;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public List<Integer> getCountList() {
        return countList;
    }
}
