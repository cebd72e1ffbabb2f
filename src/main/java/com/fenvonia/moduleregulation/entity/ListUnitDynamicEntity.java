/*
 * Request body for one page of change records about id; the caller sets each field before sending.
 */
package com.fenvonia.moduleregulation.entity;

/**
 * Request of listUnitDynamic.json; type "0" member changes, "1" unit changes.
 */
public class ListUnitDynamicEntity {

    /**
     * Paging as strings, for example "1" and "20".
     */
    private String curPageNo;
    private String pageSize;
    private String id;
    /**
     * Any type other than the documented two is sent as is; nothing here checks it.
     */
    private String type;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
