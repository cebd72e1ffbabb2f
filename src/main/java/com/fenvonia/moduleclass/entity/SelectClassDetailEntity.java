/*
 * Names one class by id plus a group type, both as text, as the request for the reply
 * SelectClassDetailBean models.
 */
package com.fenvonia.moduleclass.entity;

/**
 * Request body of selectClassDetail.json.
 */
public class SelectClassDetailEntity {
    private String classId;
    private String groupType;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }
}
