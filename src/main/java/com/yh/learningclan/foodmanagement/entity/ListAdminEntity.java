package com.yh.learningclan.foodmanagement.entity;

import java.util.List;

/**
 * Which administrations: ids, type ("1" supervision, "11" food-safety office) and area.
 */
public class ListAdminEntity {

    private List<String> idList;
    private String type;
    private String areaCode;

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
