/*
 * Write-only request body with three string fields set by the caller; a field left unset stays
 * null, and for memberRoleId that is the leave-without-handing-on case.
 */
package com.fenvonia.moduleidentify.entity;

/**
 * Leaves the member's unit, handing its rights to memberRoleId when one is given (deleteMemberCert.json).
 */
public class DeleteMemberCertEntity {

    private String chefNumber;
    private String memberRoleId;
    private String personType;

    public void setChefNumber(String chefNumber) {
        this.chefNumber = chefNumber;
    }

    public void setMemberRoleId(String memberRoleId) {
        this.memberRoleId = memberRoleId;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }
}
