package com.fenvonia.modulehomework.entity;

/**
 * Request body of submitHomeworkItem.json; its members come with the screens that send it.
 */
public class SubmitHomeworkItemEntity {
}
