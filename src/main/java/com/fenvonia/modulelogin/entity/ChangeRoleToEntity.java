/*
 * Request body with a single field, set before the object is passed to changeRoleTo.
 */
package com.fenvonia.modulelogin.entity;

/**
 * Request body: the member role type ("1" = student).
 */
public class ChangeRoleToEntity {

    private String memberRoleType;

    public void setMemberRoleType(String memberRoleType) {
        this.memberRoleType = memberRoleType;
    }
}
