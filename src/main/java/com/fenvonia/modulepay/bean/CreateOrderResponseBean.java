/*
 * Holds the reply from creating an Alipay order: the result code, the message and the signed order
 * string that is passed on to PayTask.
 */
package com.fenvonia.modulepay.bean;

/**
 * Reply of createOrderForApp.json for Alipay (paymentType "0"): the signed order string for PayTask.
 */
public class CreateOrderResponseBean {

    private String resultCd;
    private String resultMsg;
    private String result;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getResult() {
        return result;
    }
}
