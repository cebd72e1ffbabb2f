package com.fenvonia.modulehomework.bean;

/**
 * Reply of selectSingleHomeworkItem.json; its members come with the screens that read it.
 */
public class SelectSingleHomeworkItemBean {
}
