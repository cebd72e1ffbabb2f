package com.fenvonia.modulemessage.res;

/**
 * Bus event without data: a class notice was read or deleted.
 */
public class NoticeChangedEvent {
}
