/*
 * Holds the reply to an upload: the result code and the address where the stored file can be
 * reached.
 */
package com.fenvonia.modulemine.bean;

/**
 * The address of an uploaded file (uploadFileLocal.json).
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
