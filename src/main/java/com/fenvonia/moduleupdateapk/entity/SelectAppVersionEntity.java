/*
 * A request body with a setter only: the caller sets appType and the request carries it.
 */
package com.fenvonia.moduleupdateapk.entity;

/**
 * Request body of selectAppVersion.json: which app's versions ("10" = this app).
 */
public class SelectAppVersionEntity {

    private String appType;

    public void setAppType(String appType) {
        this.appType = appType;
    }
}
