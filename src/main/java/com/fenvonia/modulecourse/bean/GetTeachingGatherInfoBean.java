package com.fenvonia.modulecourse.bean;

/**
 * Reply of getTeachingGatherInfo.json; no screen in this code reads it.
 */
public class GetTeachingGatherInfoBean {
}
