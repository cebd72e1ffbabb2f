package com.fenvonia.modulecourse.bean;

/**
 * Reply of listTeachingRef.json; no screen in this code reads it.
 */
public class ListTeachingRefBean {
}
