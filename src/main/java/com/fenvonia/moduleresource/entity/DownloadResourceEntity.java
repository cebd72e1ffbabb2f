/*
 * Carries one resource's id, set by ResourceFragment.download from the tapped row.
 */
package com.fenvonia.moduleresource.entity;

/**
 * Request body of downloadResource.json.
 */
public class DownloadResourceEntity {
    private String resourceId;

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
