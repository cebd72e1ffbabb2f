/*
 * String holder for a statistics query by id and year, narrowed by a member role id. Fields are
 * stored and returned unchanged, and the year is never parsed.
 */
package com.fenvonia.moduleregulation.entity;

/**
 * 业务数据统计请求实体
 *
 */
public class StatsMemberTeachingByIdEntity {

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
