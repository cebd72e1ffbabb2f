/*
 * Write-only holder of the same four ids as SelectMyHomeworkDetailEntity; nothing here checks
 * them, and any id that is not set stays null.
 */
package com.fenvonia.modulehomework.entity;

/**
 * Request body of submitHomeworkItem.json: the homework handed in.
 */
public class SubmitHomeworkItemEntity {

    private String classId;
    private String homeworkClassId;
    private String homeworkId;
    private String homeworkResultId;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setHomeworkClassId(String homeworkClassId) {
        this.homeworkClassId = homeworkClassId;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public void setHomeworkResultId(String homeworkResultId) {
        this.homeworkResultId = homeworkResultId;
    }
}
