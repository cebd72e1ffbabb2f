package com.fenvonia.moduleresource.bean;

/**
 * The reply of searchResource.json; no screen in this code reads it.
 */
public class SearchResourceBean {
}
