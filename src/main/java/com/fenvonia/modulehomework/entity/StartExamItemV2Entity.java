package com.fenvonia.modulehomework.entity;

/**
 * Request body of startExamItemV2.json; its members come with the screens that send it.
 */
public class StartExamItemV2Entity {
}
