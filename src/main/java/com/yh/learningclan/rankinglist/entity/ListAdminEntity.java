/*
 * Request body with setters only. Nothing here reads the fields back, and a field that is never
 * set stays null.
 */
package com.yh.learningclan.rankinglist.entity;

import java.util.List;

/**
 * Filter for the area's administrations (listAdmin.json): search text, area, administration type
 * and the ids to choose from.
 */
public class ListAdminEntity {
    private String searchText;
    private String areaCode;
    private String type;
    private List<String> idList;

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The list is stored as given and not copied, so changes made to it before the request is sent
     * are still seen.
     */
    public void setIdList(List<String> idList) {
        this.idList = idList;
    }
}
