package com.fenvonia.modulemessage.bean;

/**
 * Reply of listRecentNotice.json; no caller reads it.
 */
public class ListRecentNoticeBean {
}
