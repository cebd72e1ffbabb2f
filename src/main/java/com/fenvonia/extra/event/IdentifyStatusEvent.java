package com.fenvonia.extra.event;

/**
 * The member's verification or link status changed: the identity screens load it again.
 */
public class IdentifyStatusEvent {
}
