/*
 * CommonQuestionFragment adds url to its answer images only when resultCd is "00", and starts a
 * re-login on "91".
 */
package com.fenvonia.modulehomework.bean;

/**
 * Reply of uploadFileLocal.json: the stored file's address.
 */
public class UploadFileLocalBean {

    private String resultCd;
    private String url;

    public String getResultCd() {
        return resultCd;
    }

    public String getUrl() {
        return url;
    }
}
