/*
 * Holds the same six string fields as the member ranking entity: page size, page number, sort,
 * area code, admin id and unit id. Each has a plain getter and setter and no validation.
 */
package com.yh.learningclan.rankinglist.entity;

//list单位排行（分页）
public class ListMsaUnitRankEntity {
    /**
     * Paging values stay strings here, so a missing value is null rather than zero.
     */
    private String pageSize;//每页显示条数
    private String curPageNo;//当前页码
    /**
     * sort takes any string, because no allowed values are checked in this class.
     */
    private String sort;
    private String areaCode;//区域编码
    private String adminId;//管理员ID
    private String unitId;//当前单位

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

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
