package com.fenvonia.modulehomework.bean;

/**
 * Reply of selectMyHomeworkDetailFinished.json; its members come with the screens that read it.
 */
public class SelectMyHomeworkDetailBean {
}
