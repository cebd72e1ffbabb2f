/*
 * Request naming one administration and a year, both strings; either stays null unless its setter
 * is called.
 */
package com.yh.learningclan.foodmanagement.entity;

/**
 * One administration in a year.
 */
public class GetMsaAdminMemberLearningByIdEntity {

    private String adminId;
    private String year;

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
