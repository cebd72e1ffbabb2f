package com.fenvonia.modulecourse.bean;

/**
 * Reply of answerLearningItem.json; no screen in this code reads it.
 */
public class AnswerLearningItemBean {
}
