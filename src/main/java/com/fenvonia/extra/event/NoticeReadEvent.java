package com.fenvonia.extra.event;

/**
 * Bus event without data: a class notice was read. As an UnreadSysNoticeEvent, it has the mine tab
 * recount its unread messages.
 */
public class NoticeReadEvent extends UnreadSysNoticeEvent {
}
