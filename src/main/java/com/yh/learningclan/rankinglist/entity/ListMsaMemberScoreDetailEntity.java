/*
 * Setters only. Both values are strings, so a page size of 20 is passed as "20", and page numbers
 * work the same way.
 */
package com.yh.learningclan.rankinglist.entity;

/**
 * Paged request for the member's points history; page size and number are strings.
 */
public class ListMsaMemberScoreDetailEntity {
    private String pageSize;
    private String curPageNo;

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }
}
