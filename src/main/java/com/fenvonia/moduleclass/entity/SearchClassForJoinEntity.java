/*
 * Collects paging and filter values, all as text and each through its own setter, for a serializer
 * to read from the private fields. Any field left unset stays null.
 */
package com.fenvonia.moduleclass.entity;

/**
 * Request body of searchClassForJoin.json: page curPageNo of pageSize classes whose name or code
 * contains searchText.
 */
public class SearchClassForJoinEntity {
    /**
     * Paging values are text, so page 2 of 20 is set as "2" and "20", the way loadPage in
     * CourseInClassActivity fills its own entity.
     */
    private String curPageNo;
    private String pageSize;
    private String searchText;
    private String classSubType;
    private String sort;

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setClassSubType(String classSubType) {
        this.classSubType = classSubType;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
