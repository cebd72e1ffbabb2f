/*
 * Holds the parsed reply to selectSysNoticeDetail.json; its single message reuses
 * SelectSysNoticeListBean.DataBean, so detail and list rows share one shape and one set of
 * getters.
 */
package com.fenvonia.modulemessage.bean;

/**
 * One system message, read from now on (selectSysNoticeDetail.json).
 */
public class SelectSysNoticeDetailBean {
    private String resultCd;
    private String resultMsg;
    private SelectSysNoticeListBean.DataBean data;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public SelectSysNoticeListBean.DataBean getData() {
        return data;
    }
}
