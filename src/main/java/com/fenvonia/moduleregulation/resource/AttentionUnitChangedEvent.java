package com.fenvonia.moduleregulation.resource;

/**
 * Posted after every change of the followed-unit list; declares no members.
 */
public class AttentionUnitChangedEvent {
}
