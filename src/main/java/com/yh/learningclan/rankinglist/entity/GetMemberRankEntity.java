/*
 * Holds three string values: an area code, an admin id and a unit id. It has plain getters and
 * setters and no checks, so any value, including null, is kept as given.
 */
package com.yh.learningclan.rankinglist.entity;

public class GetMemberRankEntity {
    private String areaCode;//区域编码
    private String adminId;//管理员ID
    private String unitId;//当前单位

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
