package com.fenvonia.extra.event;

/** Posted on the bus when a list was refreshed, so that screens showing its data reload. */
public class RefreshEvent {
}
