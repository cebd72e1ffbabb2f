/*
 * Request body carrying only the unit id, set by the caller before sending.
 */
package com.fenvonia.moduleregulation.entity;

/**
 * Request of updateAttentionUnit.json: follows the unit, or unfollows it when followed.
 */
public class UpdateAttentionUnitEntity {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
