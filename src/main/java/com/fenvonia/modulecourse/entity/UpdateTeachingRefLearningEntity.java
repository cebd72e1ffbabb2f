package com.fenvonia.modulecourse.entity;

/**
 * Request body of updateTeachingRefLearning.json; no screen in this code sends it.
 */
public class UpdateTeachingRefLearningEntity {
}
