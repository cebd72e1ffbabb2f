/*
 * startTime is a primitive long in milliseconds, unlike the text times in the replies, so it stays
 * 0 if it is never set.
 */
package com.fenvonia.modulehomework.entity;

/**
 * Request body of startExamItemV2.json: the exam begun and when (ms).
 */
public class StartExamItemV2Entity {

    private String examId;
    private long startTime;

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
