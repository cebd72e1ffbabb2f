/*
 * Write-only request body: the caller fills the five fields through setters, and any setter left
 * uncalled leaves its field null. Besides the licence number and person type that
 * SaveMemberCertEntity carries, it holds the unit's street, name and photo.
 */
package com.fenvonia.moduleidentify.entity;

/**
 * A new unit to record (addUnitRequest.json).
 */
public class AddUnitRequestEntity {

    private String licenseNumber;
    private String street;
    private String unitName;
    private String photoFront;
    private String personType;

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setPhotoFront(String photoFront) {
        this.photoFront = photoFront;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }
}
