package com.fenvonia.moduleregulation.resource;

/**
 * Declares no members, so it holds no resource ids itself.
 */
public class ResourceIds {
}
