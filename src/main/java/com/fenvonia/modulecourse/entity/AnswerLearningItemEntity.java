package com.fenvonia.modulecourse.entity;

/**
 * Request body of answerLearningItem.json; no screen in this code sends it.
 */
public class AnswerLearningItemEntity {
}
