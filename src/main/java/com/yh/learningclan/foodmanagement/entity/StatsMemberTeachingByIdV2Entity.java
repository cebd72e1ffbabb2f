/*
 * Request for one member's yearly teaching figures on the unit side, with no class administration;
 * each of its three strings stays null if unset.
 */
package com.yh.learningclan.foodmanagement.entity;

/**
 * A member of a unit (id) in a year.
 */
public class StatsMemberTeachingByIdV2Entity {

    private String id;
    private String memberRoleId;
    private String statsYear;

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberRoleId(String memberRoleId) {
        this.memberRoleId = memberRoleId;
    }

    public void setStatsYear(String statsYear) {
        this.statsYear = statsYear;
    }
}
