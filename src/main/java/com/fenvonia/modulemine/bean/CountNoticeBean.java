/*
 * Holds the reply to an unread-count request. It carries the result code and one count per kind of
 * message, all as strings that callers must parse before doing any arithmetic.
 */
package com.fenvonia.modulemine.bean;

/**
 * Unread counts per kind of message (countNotice.json).
 */
public class CountNoticeBean {

    private String resultCd;
    private String countSysNotice;
    private String countDialog;
    private String countAnnouncement;
    /**
     * Separate from the three per-kind counts above; nothing here adds them up.
     */
    private String countNotice;

    public String getResultCd() {
        return resultCd;
    }

    public String getCountSysNotice() {
        return countSysNotice;
    }

    public String getCountDialog() {
        return countDialog;
    }

    public String getCountAnnouncement() {
        return countAnnouncement;
    }

    public String getCountNotice() {
        return countNotice;
    }
}
