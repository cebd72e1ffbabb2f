/*
 * Mirrors ListResourceEntity with searchText in place of classId; every value, the page number and
 * size included, is sent as a string.
 */
package com.fenvonia.moduleresource.entity;

/**
 * Request body of searchResource.json: page curPageNo (from 1) of the resources whose name
 * contains searchText.
 */
public class SearchResourceEntity {
    private String searchText;
    private String curPageNo;
    private String pageSize;

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
