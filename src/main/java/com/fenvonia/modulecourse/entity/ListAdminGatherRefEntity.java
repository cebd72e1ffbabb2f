/*
 * A request body with write-only fields, in which the paging values travel as strings.
 */
package com.fenvonia.modulecourse.entity;

import java.util.List;

/**
 * Request body of listAdminGatherRef.json: a page of the courses the given admins published.
 */
public class ListAdminGatherRefEntity {

    private String curPageNo;
    private String pageSize;
    /**
     * The ids go as a list, so several admins can be asked about in one request.
     */
    private List<String> classAdminIdList;

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setClassAdminIdList(List<String> classAdminIdList) {
        this.classAdminIdList = classAdminIdList;
    }
}
