/*
 * Response holder filled by the JSON converter with a result code and a result string, both read
 * through getters only.
 */
package com.fenvonia.modulelogin.bean;

/**
 * The captcha image, Base64 in result.
 */
public class GetIdentifyCodeBean {

    private String resultCd;
    private String result;

    public String getResultCd() {
        return resultCd;
    }

    public String getResult() {
        return result;
    }
}
