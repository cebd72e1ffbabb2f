package com.fenvonia.modulehomework.entity;

/**
 * Request body of selectMyHomeworkDetailFinished.json;
 * its members come with the screens that send it.
 */
public class SelectMyHomeworkDetailEntity {
}
