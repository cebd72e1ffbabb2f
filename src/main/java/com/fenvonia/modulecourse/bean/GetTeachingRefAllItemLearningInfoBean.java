package com.fenvonia.modulecourse.bean;

/**
 * Reply of getTeachingRefAllItemLearningInfo.json; no screen in this code reads it.
 */
public class GetTeachingRefAllItemLearningInfoBean {
}
