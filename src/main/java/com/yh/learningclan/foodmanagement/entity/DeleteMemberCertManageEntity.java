/*
 * Request with a single value, the member role id, which is null if never set.
 */
package com.yh.learningclan.foodmanagement.entity;

/**
 * The member whose certificate management ends.
 */
public class DeleteMemberCertManageEntity {

    private String memberRoleId;

    public void setMemberRoleId(String memberRoleId) {
        this.memberRoleId = memberRoleId;
    }
}
