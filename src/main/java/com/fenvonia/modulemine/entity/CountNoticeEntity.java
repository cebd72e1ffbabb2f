/*
 * Request body for counting unread messages, filled from the admin id and unit id stored at login;
 * a field left null is left out of the request.
 */
package com.fenvonia.modulemine.entity;

/**
 * Whose unread messages to count: the administration and unit the login stored (null = left out).
 */
public class CountNoticeEntity {

    private String adminId;
    private String unitId;

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
