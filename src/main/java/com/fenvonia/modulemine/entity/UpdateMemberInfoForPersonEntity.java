/*
 * Request body for editing a profile. A caller sets memberId and the one field that changes; the
 * other fields stay null, and those null fields are what leave the other profile values unchanged.
 */
package com.fenvonia.modulemine.entity;

/**
 * Request body: the member and the one profile field that changes (the others stay null).
 */
public class UpdateMemberInfoForPersonEntity {

    private String memberId;
    private String memberName;
    private String memberSlogan;
    private String sex;
    /**
     * A string, sent in whatever form the caller sets.
     */
    private String birthday;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberSlogan(String memberSlogan) {
        this.memberSlogan = memberSlogan;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}
