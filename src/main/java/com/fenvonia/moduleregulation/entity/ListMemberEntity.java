/*
 * Request body for a paged, filterable member list; callers set what they need and unset fields
 * stay null.
 */
package com.fenvonia.moduleregulation.entity;

import java.util.List;

/**
 * Request of listUnitMember.json.
 */
public class ListMemberEntity {

    /**
     * Paging is sent as text, for example "1" and "100" for the first page of a hundred.
     */
    private String curPageNo;
    private String pageSize;
    private String id;
    /**
     * personType and unitType are free strings; nothing here checks their values.
     */
    private String personType;
    private String searchText;
    /**
     * idList sits beside the single id, and setIdList keeps the caller's list rather than a copy.
     */
    private List<String> idList;
    private String unitType;

    public String getCurPageNo() {
        return curPageNo;
    }

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPersonType() {
        return personType;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public List<String> getIdList() {
        return idList;
    }

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }
}
