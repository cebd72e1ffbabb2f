package com.fenvonia.modulehomework.entity;

/**
 * Request body of answerHomeworkItemV2.json; its members come with the screens that send it.
 */
public class AnswerHomeworkItemV2Entity {
}
