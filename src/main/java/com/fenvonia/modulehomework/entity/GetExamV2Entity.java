/*
 * Write-only: one setter and no getter, holding a single id.
 */
package com.fenvonia.modulehomework.entity;

/**
 * Request body of getExamV2.json: the exam asked about.
 */
public class GetExamV2Entity {

    private String examId;

    public void setExamId(String examId) {
        this.examId = examId;
    }
}
