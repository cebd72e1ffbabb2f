/*
 * Request for one member's yearly teaching figures on the admin side: id, member role id, stats
 * year and class administration. All are strings and stay null unless set.
 */
package com.yh.learningclan.foodmanagement.entity;

/**
 * A member of an administration (id) in a year and class administration.
 */
public class StatsAdminMemberTeachingByIdV2Entity {

    private String id;
    private String memberRoleId;
    private String statsYear;
    private String classAdminId;

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberRoleId(String memberRoleId) {
        this.memberRoleId = memberRoleId;
    }

    public void setStatsYear(String statsYear) {
        this.statsYear = statsYear;
    }

    public void setClassAdminId(String classAdminId) {
        this.classAdminId = classAdminId;
    }
}
