/*
 * Request for the finished-teaching figures per administration, scoped by area, administration
 * type and year; unset values stay null.
 */
package com.yh.learningclan.foodmanagement.entity;

/**
 * Administrations of a type in an area, in a year.
 */
public class ListMsaAdminMemberFinishTeachingEntity {

    private String areaCode;
    private String type;
    private String year;

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
