/*
 * Request holder for a paged, filtered list: string page size and page number, an id list, search
 * text and a single type. It also has an area code and a type list that can only be set.
 */
package com.fenvonia.moduleregulation.entity;

import java.util.List;

/**
 * 列出组织请求实体
 *
 */
public class ListUnitEntity {

    private String pageSize;    // 每页数据条数
    private String curPageNo;   // 页码
    /**
     * Holds id strings. Like every field here, it stays null until its setter is called.
     */
    private List<String> idList;
    private String  searchText; //搜索名称
    private String unitType;    //类型

    public List<String> getIdList() {
        return idList;
    }

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getCurPageNo() {
        return curPageNo;
    }

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    // The food-management module's filter: its area and unit types.
    private String areaCode;
    /**
     * Unlike unitType above, this carries several types. Like areaCode, it has a setter but no
     * getter in this class.
     */
    private List<String> unitTypeList;

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setUnitTypeList(List<String> unitTypeList) {
        this.unitTypeList = unitTypeList;
    }
}
