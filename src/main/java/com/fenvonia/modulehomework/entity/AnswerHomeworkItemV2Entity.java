/*
 * Write-only holder with setters and no getters. CommonQuestionFragment sets every field except
 * optionNo, which stays null when a written answer is sent.
 */
package com.fenvonia.modulehomework.entity;

/**
 * Request body of answerHomeworkItemV2.json: the member's answer to one item, an option code or
 * a text with its image addresses
 * (comma-separated).
 */
public class AnswerHomeworkItemV2Entity {

    private String homeworkId;
    private String homeworkClassId;
    private String itemId;
    private String optionNo;
    private String answerContent;
    /**
     * The fragment joins its uploaded image URLs with commas, so two uploads give "u1,u2"; with no
     * uploads this is an empty string rather than null.
     */
    private String imageIds;

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public void setHomeworkClassId(String homeworkClassId) {
        this.homeworkClassId = homeworkClassId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setOptionNo(String optionNo) {
        this.optionNo = optionNo;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public void setImageIds(String imageIds) {
        this.imageIds = imageIds;
    }
}
