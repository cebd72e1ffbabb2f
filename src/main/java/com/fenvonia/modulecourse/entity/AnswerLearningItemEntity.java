/*
 * A request body with write-only fields. TeachFileFragment.answer fills learningItemId from the
 * question and answer from the chosen option number.
 */
package com.fenvonia.modulecourse.entity;

/**
 * Request body of answerLearningItem.json: the member's answer (an option's number) to a
 * question.
 */
public class AnswerLearningItemEntity {
    private String learningItemId;
    private String answer;

    public void setLearningItemId(String learningItemId) {
        this.learningItemId = learningItemId;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
