package com.fenvonia.modulecourse.bean;

/**
 * Reply of updateTeachingRefLearning.json; no screen in this code reads it.
 */
public class UpdateTeachingRefLearningBean {
}
