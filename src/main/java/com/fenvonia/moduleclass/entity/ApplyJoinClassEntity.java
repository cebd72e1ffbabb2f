/*
 * Holds only the code of the class to join, written through its single setter before the body is
 * sent.
 */
package com.fenvonia.moduleclass.entity;

/**
 * Request body of applyJoinClass.json: the code of the class to join.
 */
public class ApplyJoinClassEntity {
    private String classCode;

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }
}
