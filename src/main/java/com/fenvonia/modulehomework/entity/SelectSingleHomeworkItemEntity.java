package com.fenvonia.modulehomework.entity;

/**
 * Request body of selectSingleHomeworkItem.json and selectSingleHomeworkItemFinished.json;
 * its members come with the screens that send it.
 */
public class SelectSingleHomeworkItemEntity {
}
