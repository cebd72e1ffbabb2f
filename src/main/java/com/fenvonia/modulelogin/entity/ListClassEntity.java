package com.fenvonia.modulelogin.entity;

/**
 * Request body of listClass.json.
 */
public class ListClassEntity {

    private String searchText;

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
