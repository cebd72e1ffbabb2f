/*
 * Paging values are strings, so a caller converts numbers with String.valueOf; nothing here sets
 * limits or defaults.
 */
package com.fenvonia.modulehomework.entity;

/**
 * Request body of listExamV2.json: one page of the member's exams, by status, category and the
 * drawer's class and subject.
 */
public class ListExamV2Entity {

    private String curPageNo;
    private String pageSize;
    /**
     * status, categoryId, classId and subjectId act as filters; any that are not set stay null.
     */
    private String status;
    private String categoryId;
    private String classId;
    private String subjectId;

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}
