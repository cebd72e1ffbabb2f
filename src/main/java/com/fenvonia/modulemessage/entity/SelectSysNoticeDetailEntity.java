/*
 * Request body for selectSysNoticeDetail.json, naming one system message by its sysNoticeId.
 */
package com.fenvonia.modulemessage.entity;

/**
 * Request body of selectSysNoticeDetail.json.
 */
public class SelectSysNoticeDetailEntity {
    private String sysNoticeId;

    public void setSysNoticeId(String sysNoticeId) {
        this.sysNoticeId = sysNoticeId;
    }
}
