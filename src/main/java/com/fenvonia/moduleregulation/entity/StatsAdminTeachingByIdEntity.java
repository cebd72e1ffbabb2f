/*
 * String holder for a statistics query by id and year, narrowed by a class admin id. Every field
 * starts null until its setter is called, and no value is checked.
 */
package com.fenvonia.moduleregulation.entity;

/**
 * 业务数据统计请求实体
 *
 */
public class StatsAdminTeachingByIdEntity {

    private String id;
    private String statsYear;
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

    public String getClassAdminId() {
        return classAdminId;
    }

    public void setClassAdminId(String classAdminId) {
        this.classAdminId = classAdminId;
    }
}
