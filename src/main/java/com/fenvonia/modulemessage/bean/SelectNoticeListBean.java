package com.fenvonia.modulemessage.bean;

/**
 * Reply of selectNoticeList.json; no caller reads it.
 */
public class SelectNoticeListBean {
}
