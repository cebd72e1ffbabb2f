package com.fenvonia.modulehomework.bean;

/**
 * Reply of listHomework.json; its members come with the screens that read it.
 */
public class ListHomeworkBean {
}
