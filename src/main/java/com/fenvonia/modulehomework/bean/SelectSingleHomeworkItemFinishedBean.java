package com.fenvonia.modulehomework.bean;

/**
 * Reply of selectSingleHomeworkItemFinished.json; its members come with the screens that read it.
 */
public class SelectSingleHomeworkItemFinishedBean {
}
