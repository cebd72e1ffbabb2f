/*
 * Write-only body built by SearchResultActivity: businessLicense gets the licence number extra,
 * and personType gets the checked code or null when none is checked.
 */
package com.fenvonia.moduleidentify.entity;

/**
 * Links the member to the unit recorded under a licence number (saveMemberCert.json).
 */
public class SaveMemberCertEntity {

    private String businessLicense;
    private String personType;

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }
}
