package com.fenvonia.modulehomework.entity;

/**
 * Request body of selectItemPoolDetailByHomeworkId.json;
 * its members come with the screens that send it.
 */
public class SelectItemPoolDetailByHomeworkIdEntity {
}
