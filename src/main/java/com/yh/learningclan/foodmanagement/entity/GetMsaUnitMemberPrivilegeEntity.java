/*
 * Request naming one unit and a year for its privilege figures; both are strings and stay null
 * until set.
 */
package com.yh.learningclan.foodmanagement.entity;

/**
 * One unit in a year.
 */
public class GetMsaUnitMemberPrivilegeEntity {

    private String unitId;
    private String year;

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
