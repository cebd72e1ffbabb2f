/*
 * Request for practitioner learning in an area and year by unit types, narrowed to one
 * administration when its id is set.
 */
package com.yh.learningclan.foodmanagement.entity;

import java.util.List;

/**
 * Practitioners of an area (and administration, if given) in a year, by unit types.
 */
public class GetMsaMemberLearningEntity {

    private String areaCode;
    private String adminId;
    private String year;
    private List<String> unitTypeList;

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setUnitTypeList(List<String> unitTypeList) {
        this.unitTypeList = unitTypeList;
    }
}
