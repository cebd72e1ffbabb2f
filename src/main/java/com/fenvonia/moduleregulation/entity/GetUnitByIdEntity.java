/*
 * Request body carrying just the unit id, set by the caller before sending.
 */
package com.fenvonia.moduleregulation.entity;

/**
 * Request of getUnitById.json.
 */
public class GetUnitByIdEntity {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
