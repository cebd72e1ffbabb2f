/*
 * Request body for getNotice.json, naming one notice by its noticeMemberId.
 */
package com.fenvonia.modulemessage.entity;

/**
 * Request body of getNotice.json.
 */
public class GetNoticeEntity {
    private String noticeMemberId;

    public void setNoticeMemberId(String noticeMemberId) {
        this.noticeMemberId = noticeMemberId;
    }
}
