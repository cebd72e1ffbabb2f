/*
 * Request naming an area and an administration for the unit-type count; an unset field stays null.
 */
package com.yh.learningclan.foodmanagement.entity;

/**
 * An area and administration.
 */
public class CountMsaUnitTypeEntity {

    private String areaCode;
    private String adminId;

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }
}
