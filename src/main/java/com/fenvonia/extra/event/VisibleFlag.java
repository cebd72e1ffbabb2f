package com.fenvonia.extra.event;

/**
 * Holds one public boolean, set at construction and changeable later.
 * Posted by the message centre with its counts: as an UnreadSysNoticeEvent, it has the mine tab
 * recount its unread messages.
 */
public class VisibleFlag extends UnreadSysNoticeEvent {
    public boolean visible;

    public VisibleFlag(boolean visible) {
        this.visible = visible;
    }
}
