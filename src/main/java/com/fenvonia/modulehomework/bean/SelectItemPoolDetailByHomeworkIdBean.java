package com.fenvonia.modulehomework.bean;

/**
 * Reply of selectItemPoolDetailByHomeworkId.json; its members come with the screens that read it.
 */
public class SelectItemPoolDetailByHomeworkIdBean {
}
