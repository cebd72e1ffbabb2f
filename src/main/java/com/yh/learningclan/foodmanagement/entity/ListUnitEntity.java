package com.yh.learningclan.foodmanagement.entity;

import java.util.List;

/**
 * One page of an area's units by unit types and search text.
 */
public class ListUnitEntity {

    private String curPageNo;
    private String pageSize;
    private String searchText;
    private String areaCode;
    private List<String> unitTypeList;

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setUnitTypeList(List<String> unitTypeList) {
        this.unitTypeList = unitTypeList;
    }
}
