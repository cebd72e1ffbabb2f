/*
 * Paging uses string curPageNo and pageSize values, and the homeworkId and homeworkClassId pair
 * matches the one the fragment sends when it fetches a single item.
 */
package com.fenvonia.modulehomework.entity;

/**
 * Request body of selectSingleHomeworkItem(Finished).json: one page of a homework's items.
 */
public class SelectSingleHomeworkItemEntity {

    private String curPageNo;
    private String pageSize;
    private String homeworkId;
    private String homeworkClassId;

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public void setHomeworkClassId(String homeworkClassId) {
        this.homeworkClassId = homeworkClassId;
    }
}
