/*
 * Request body with no paging, filled by the caller through setters.
 */
package com.fenvonia.moduleregulation.entity;

import java.util.List;

/**
 * Request of listGatherAndTeachingRefAdmin.json.
 */
public class ListGatherAndTeachingRefAdminEntity {

    /**
     * A single classAdminId sits beside classAdminIdList. Nothing here ties the two together, so
     * each is sent as set.
     */
    private String classAdminId;
    private String memberRoleId;
    /**
     * statsYear is a string like the other values.
     */
    private String statsYear;
    private List<String> classAdminIdList;

    public String getClassAdminId() {
        return classAdminId;
    }

    public void setClassAdminId(String classAdminId) {
        this.classAdminId = classAdminId;
    }

    public String getMemberRoleId() {
        return memberRoleId;
    }

    public void setMemberRoleId(String memberRoleId) {
        this.memberRoleId = memberRoleId;
    }

    public String getStatsYear() {
        return statsYear;
    }

    public void setStatsYear(String statsYear) {
        this.statsYear = statsYear;
    }

    public List<String> getClassAdminIdList() {
        return classAdminIdList;
    }

    /**
     * Stores the caller's list itself rather than a copy.
     */
    public void setClassAdminIdList(List<String> classAdminIdList) {
        this.classAdminIdList = classAdminIdList;
    }
}
