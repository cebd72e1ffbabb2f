package com.fenvonia.modulehomework.bean;

/**
 * Reply of submitHomeworkItem.json; its members come with the screens that read it.
 */
public class SubmitHomeworkItemBean {
}
