/*
 * Request body for one page of members for the given id, optionally filtered by text. Fields are
 * set by the caller and unset ones stay null.
 */
package com.fenvonia.moduleregulation.entity;

/**
 * Request of listAdminMember.json.
 */
public class ListAdminMemberEntity {

    /**
     * Paging values travel as decimal strings, for example page "1" with size "100".
     */
    private String curPageNo;
    private String pageSize;
    private String id;
    private String searchText;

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
}
