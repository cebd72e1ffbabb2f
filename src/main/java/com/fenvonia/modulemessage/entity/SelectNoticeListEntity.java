package com.fenvonia.modulemessage.entity;

/**
 * Request body of selectNoticeList.json. No caller sets a field.
 */
public class SelectNoticeListEntity {
}
