/*
 * Holds the request fields for a paged list query: page size and page number as strings, a list of
 * ids, an area code and a type. Each is stored exactly as given.
 */
package com.fenvonia.moduleregulation.entity;

import java.util.List;

/**
 * 我关注的组织请求实体
 *
 */
public class ListAttentionUnitEntity {

    private String pageSize;
    private String curPageNo;
    private List<String> idList;
    private String areaCode;
    /** Sent by the food-management screens ("0"). */
    private String type;

    public List<String> getIdList() {
        return idList;
    }

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getCurPageNo() {
        return curPageNo;
    }

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * There is no matching getter, so within this class the type can only be written, never read
     * back.
     */
    public void setType(String type) {
        this.type = type;
    }
}
