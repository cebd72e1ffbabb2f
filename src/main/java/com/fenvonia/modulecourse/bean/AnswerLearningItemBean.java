/*
 * Holds the graded reply for one answer. isRight uses "1" for correct, which is the same test
 * LearningItemAdapter applies.
 */
package com.fenvonia.modulecourse.bean;

/**
 * Reply of answerLearningItem.json: whether the answer is right ("1"), and the right one.
 */
public class AnswerLearningItemBean {
    private String resultCd;
    private String resultMsg;
    private String isRight;
    private String rightAnswer;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getIsRight() {
        return isRight;
    }

    public String getRightAnswer() {
        return rightAnswer;
    }
}
