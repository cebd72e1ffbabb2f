/*
 * Request holder with three string fields: an id, a statistics year and a member role id. Each has
 * a plain getter and setter pair, and no value is checked or converted.
 */
package com.fenvonia.moduleregulation.entity;

/**
 * 集体备课记录请求实体
 *
 */
public class ListGatherAndTeachingRefEntity {

    private String id;
    private String statsYear;
    private String memberRoleId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatsYear() {
        return statsYear;
    }

    public void setStatsYear(String statsYear) {
        this.statsYear = statsYear;
    }

    public String getMemberRoleId() {
        return memberRoleId;
    }

    public void setMemberRoleId(String memberRoleId) {
        this.memberRoleId = memberRoleId;
    }
}
