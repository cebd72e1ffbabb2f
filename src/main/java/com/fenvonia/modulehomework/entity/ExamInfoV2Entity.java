package com.fenvonia.modulehomework.entity;

/**
 * Request body of examInfoV2.json; its members come with the screens that send it.
 */
public class ExamInfoV2Entity {
}
