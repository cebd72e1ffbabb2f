/*
 * Write-only request body: the two setters fill the fields that the converter serializes when
 * sendMsgCodeForApp sends it.
 */
package com.fenvonia.modulelogin.entity;

/**
 * Request body of sendMsgCodeForApp.json: the phone number and the captcha typed for it.
 */
public class SendMsgCodeForAppEntity {

    private String username;
    private String imgCaptcha;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setImgCaptcha(String imgCaptcha) {
        this.imgCaptcha = imgCaptcha;
    }
}
