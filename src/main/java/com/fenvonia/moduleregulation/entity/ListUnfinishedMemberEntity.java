/*
 * Request body for a paged member list with counts; the caller fills it through setters and unset
 * fields stay null.
 */
package com.fenvonia.moduleregulation.entity;

/**
 * Request of listUnitUnfinishedMember.json.
 */
public class ListUnfinishedMemberEntity {

    /**
     * Page number and size go as strings, so the second page of 20 is "2" and "20".
     */
    private String curPageNo;
    private String pageSize;
    private String id;
    private String personType;
    private String searchText;
    /**
     * Year as text, like every other value in this request.
     */
    private String statsYear;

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

    public String getStatsYear() {
        return statsYear;
    }

    public void setStatsYear(String statsYear) {
        this.statsYear = statsYear;
    }
}
