package com.fenvonia.modulecourse.entity;

/**
 * Request body of getTeachingRefAllItemLearningInfo.json; no screen in this code sends it.
 */
public class GetTeachingRefAllItemLearningInfoEntity {
}
