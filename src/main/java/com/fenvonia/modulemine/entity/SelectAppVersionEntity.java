/*
 * Request body for listing versions; appType is its only field, and it can only be set.
 */
package com.fenvonia.modulemine.entity;

/**
 * Request body: which app's versions ("10").
 */
public class SelectAppVersionEntity {

    private String appType;

    public void setAppType(String appType) {
        this.appType = appType;
    }
}
