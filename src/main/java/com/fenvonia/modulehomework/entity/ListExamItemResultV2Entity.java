/*
 * Has the same single-field shape as GetExamV2Entity; examId is set and never read back here.
 */
package com.fenvonia.modulehomework.entity;

/**
 * Request body of listExamItemResultV2.json: the exam asked about.
 */
public class ListExamItemResultV2Entity {

    private String examId;

    public void setExamId(String examId) {
        this.examId = examId;
    }
}
