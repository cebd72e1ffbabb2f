/*
 * Smallest of the stats request holders: just an id and a statistics year, both plain strings with
 * a getter and setter each.
 */
package com.fenvonia.moduleregulation.entity;

/**
 * 业务数据集合请求实体
 *
 */
public class StatsTeachingByIdEntity {

    private String id;
    private String statsYear;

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
}
