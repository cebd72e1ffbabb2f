/*
 * Carries the exam id and the elapsed seconds as a long. AnswerSheetFragment fills it in
 * buildSubmitEntity and passes it to HomeworkApi.submitExamItem.
 */
package com.fenvonia.modulehomework.entity;

/**
 * Title:提交考核实体
 */

public class SubmitExamItemV2Entity {
    private String examId ;
    private long learningSeconds ;

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public long getLearningSeconds() {
        return learningSeconds;
    }

    public void setLearningSeconds(long learningSeconds) {
        this.learningSeconds = learningSeconds;
    }
}
