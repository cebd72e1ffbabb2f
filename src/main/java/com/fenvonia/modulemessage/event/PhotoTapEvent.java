/*
 * An event type with no data; its class alone is the message.
 */
package com.fenvonia.modulemessage.event;

public class PhotoTapEvent {
}
