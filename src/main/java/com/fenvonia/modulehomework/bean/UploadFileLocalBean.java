package com.fenvonia.modulehomework.bean;

/**
 * Reply of uploadFileLocal.json; its members come with the screens that read it.
 */
public class UploadFileLocalBean {
}
