/*
 * Wraps one search string, which has a setter but no getter, so only a serializer reads it.
 */
package com.fenvonia.moduleclass.entity;

/**
 * Request body of listClass.json: the member's classes whose name contains searchText.
 */
public class ListClassEntity {
    private String searchText;

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
