/*
 * The paging fields are strings; curPageNo, pageSize and classId stay null unless a caller sets
 * them.
 */
package com.fenvonia.modulehomework.entity;

/**
 * Request body of listHomework.json: one page of a class's homework.
 */
public class ListHomeworkEntity {

    private String curPageNo;
    private String pageSize;
    private String classId;

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
