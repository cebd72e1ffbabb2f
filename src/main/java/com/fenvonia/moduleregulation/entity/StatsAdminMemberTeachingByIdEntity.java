/*
 * Request holder for a statistics query keyed by an id and a year. It carries both a member role
 * id and a class admin id as strings, so it combines the extra fields of the two narrower stats
 * holders beside it.
 */
package com.fenvonia.moduleregulation.entity;

/**
 * 业务数据统计请求实体
 *
 */
public class StatsAdminMemberTeachingByIdEntity {

    private String id;
    private String statsYear;
    private String memberRoleId;
    private String classAdminId;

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

    public String getClassAdminId() {
        return classAdminId;
    }

    public void setClassAdminId(String classAdminId) {
        this.classAdminId = classAdminId;
    }
}
