/*
 * Request body for selectSysNoticeList.json; SysNoticeFragment fills it with a page number
 * counting from "1" and a size of "20".
 */
package com.fenvonia.modulemessage.entity;

/**
 * Request body of selectSysNoticeList.json.
 */
public class SelectSysNoticeListEntity {
    private String curPageNo;
    private String pageSize;

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
