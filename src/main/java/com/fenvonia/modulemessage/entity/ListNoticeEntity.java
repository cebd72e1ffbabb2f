/*
 * Request body for listNotice.json; page number and size travel as strings. NoticeFragment sends
 * size "20" and leaves groupId unset.
 */
package com.fenvonia.modulemessage.entity;

/**
 * Request body of listNotice.json.
 */
public class ListNoticeEntity {
    private String curPageNo;
    private String pageSize;
    private String groupId;

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
