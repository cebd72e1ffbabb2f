/*
 * Request for practitioners' finished teaching in an area and year, filtered by unit types. The
 * setter keeps the caller's own list, so editing that list afterwards changes this request.
 */
package com.yh.learningclan.foodmanagement.entity;

import java.util.List;

/**
 * Practitioners of an area by unit types, in a year.
 */
public class ListMsaMemberFinishTeachingEntity {

    private String areaCode;
    private List<String> unitTypeList;
    private String year;

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setUnitTypeList(List<String> unitTypeList) {
        this.unitTypeList = unitTypeList;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
