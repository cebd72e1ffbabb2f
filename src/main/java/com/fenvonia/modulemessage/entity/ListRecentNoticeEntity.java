package com.fenvonia.modulemessage.entity;

/**
 * Request body of listRecentNotice.json. No caller sets a field.
 */
public class ListRecentNoticeEntity {
}
