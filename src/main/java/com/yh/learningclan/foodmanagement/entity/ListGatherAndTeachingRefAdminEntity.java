package com.yh.learningclan.foodmanagement.entity;

import java.util.List;

/**
 * An administration member's class groups in a year and class administrations.
 */
public class ListGatherAndTeachingRefAdminEntity {

    private String statsYear;
    private String memberRoleId;
    private List<String> classAdminIdList;

    public void setStatsYear(String statsYear) {
        this.statsYear = statsYear;
    }

    public void setMemberRoleId(String memberRoleId) {
        this.memberRoleId = memberRoleId;
    }

    public void setClassAdminIdList(List<String> classAdminIdList) {
        this.classAdminIdList = classAdminIdList;
    }
}
