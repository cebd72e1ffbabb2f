/*
 * A reply holder with getters only. Each count in countList comes as a string, so a reader picks
 * it by its position in the list and parses it.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

/**
 * Member counts of an area or administration (countMsaUnitMember.json): paid, public, none, self-paid, public-paid.
 */
public class CountMsaUnitMemberBean {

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
