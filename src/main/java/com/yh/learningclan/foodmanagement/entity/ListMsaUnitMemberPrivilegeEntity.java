/*
 * Request for privilege figures per unit group in an area, by unit types, optionally for one
 * administration. The unit type list is held by reference.
 */
package com.yh.learningclan.foodmanagement.entity;

import java.util.List;

/**
 * An area, optionally one administration, by unit types.
 */
public class ListMsaUnitMemberPrivilegeEntity {

    private String areaCode;
    private String adminId;
    private List<String> unitTypeList;

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setUnitTypeList(List<String> unitTypeList) {
        this.unitTypeList = unitTypeList;
    }
}
