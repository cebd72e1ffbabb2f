package com.fenvonia.modulecourse.bean;

/**
 * Reply of getTeachingRefItemLearningInfo.json; no screen in this code reads it.
 */
public class GetTeachingRefItemLearningInfoBean {
}
