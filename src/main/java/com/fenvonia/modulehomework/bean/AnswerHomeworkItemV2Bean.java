/*
 * CommonQuestionFragment reads resultCd: "00" means success, "91" starts a re-login, and any other
 * code shows error_msg.
 */
package com.fenvonia.modulehomework.bean;

/**
 * Reply of answerHomeworkItemV2.json: the result code, and the message of a refusal.
 */
public class AnswerHomeworkItemV2Bean {

    private String resultCd;
    private String error_msg;

    public String getResultCd() {
        return resultCd;
    }

    public String getError_msg() {
        return error_msg;
    }
}
