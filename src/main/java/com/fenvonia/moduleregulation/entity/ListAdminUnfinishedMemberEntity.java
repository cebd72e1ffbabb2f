/*
 * Request body combining paging, a text filter and several scoping values; the caller sets what it
 * needs and the rest stay null.
 */
package com.fenvonia.moduleregulation.entity;

/**
 * Request of listAdminUnfinishedMember.json.
 */
public class ListAdminUnfinishedMemberEntity {

    /**
     * Page number and size are strings, so page 2 is sent as "2", not as a number.
     */
    private String curPageNo;
    private String pageSize;
    private String id;
    private String searchText;
    /**
     * statsYear is text too, so a year goes as its digits in a string.
     */
    private String statsYear;
    /**
     * classAdminId is a single id, unlike the id lists other requests carry.
     */
    private String classAdminId;
    private String areaCode;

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

    public String getClassAdminId() {
        return classAdminId;
    }

    public void setClassAdminId(String classAdminId) {
        this.classAdminId = classAdminId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
