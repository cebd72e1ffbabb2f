/*
 * Request for one page of an administration's member list. Paging, search text, stats year, class
 * administration and type are all strings, and any unset value stays null.
 */
package com.yh.learningclan.foodmanagement.entity;

/**
 * One page of an administration's members, by search text, year and class administration.
 */
public class ListMsaAdminMemberByIdEntity {

    /**
     * Paging values are strings, so a caller wanting page 2 of 20 rows passes "2" and "20".
     */
    private String pageSize;
    private String curPageNo;
    private String searchText;
    private String adminId;
    private String statsYear;
    private String classAdminId;
    private String type;

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setStatsYear(String statsYear) {
        this.statsYear = statsYear;
    }

    public void setClassAdminId(String classAdminId) {
        this.classAdminId = classAdminId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
