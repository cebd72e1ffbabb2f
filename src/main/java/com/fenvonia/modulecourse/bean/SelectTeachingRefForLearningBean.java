package com.fenvonia.modulecourse.bean;

/**
 * Reply of selectTeachingRefForLearning.json; no screen in this code reads it.
 */
public class SelectTeachingRefForLearningBean {
}
