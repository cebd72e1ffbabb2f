package com.fenvonia.modulehomework.bean;

/**
 * Reply of answerHomeworkItemV2.json; its members come with the screens that read it.
 */
public class AnswerHomeworkItemV2Bean {
}
