package com.fenvonia.modulecourse.entity;

/**
 * Request body of selectTeachingRefForLearning.json; no screen in this code sends it.
 */
public class SelectTeachingRefForLearningEntity {
}
