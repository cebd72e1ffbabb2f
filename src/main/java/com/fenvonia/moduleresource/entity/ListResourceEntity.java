/*
 * All three values are strings; ResourceFragment sends the open class, the page number as text and
 * a page size of "20".
 */
package com.fenvonia.moduleresource.entity;

/**
 * Request body of listResource.json: page curPageNo (from 1) of a class's resources.
 */
public class ListResourceEntity {
    private String classId;
    private String curPageNo;
    private String pageSize;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
