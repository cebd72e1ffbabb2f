/*
 * CourseListActivity's loadTitle sets this name as the toolbar title only when resultCd is "00",
 * and starts re-login on "91".
 */
package com.fenvonia.modulecourse.bean;

/**
 * Reply of getTeachingGatherInfo.json: the course's name, which the course's list shows as its title.
 */
public class GetTeachingGatherInfoBean {

    private String resultCd;
    private String teachingGatherName;

    public String getResultCd() {
        return resultCd;
    }

    public String getTeachingGatherName() {
        return teachingGatherName;
    }
}
