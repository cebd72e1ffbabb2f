package com.fenvonia.moduleresource.entity;

/**
 * The request body of searchResource.json; no screen in this code sends it.
 */
public class SearchResourceEntity {
}
