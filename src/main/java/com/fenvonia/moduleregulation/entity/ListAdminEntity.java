/*
 * Request body the caller fills through setters; anything not set stays null.
 */
package com.fenvonia.moduleregulation.entity;

import java.util.List;

/**
 * Request of listAdmin.json.
 */
public class ListAdminEntity {

    /**
     * setIdList stores the caller's list itself, not a copy.
     */
    private List<String> idList;
    private String type;
    /**
     * Area code as text, like the one RegulationActivity sends with its own requests.
     */
    private String areaCode;

    public List<String> getIdList() {
        return idList;
    }

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
