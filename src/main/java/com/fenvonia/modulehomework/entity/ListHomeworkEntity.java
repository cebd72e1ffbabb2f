package com.fenvonia.modulehomework.entity;

/**
 * Request body of listHomework.json; its members come with the screens that send it.
 */
public class ListHomeworkEntity {
}
