package com.fenvonia.modulecourse.entity;

/**
 * Request body of getTeachingRefItemLearningInfo.json; no screen in this code sends it.
 */
public class GetTeachingRefItemLearningInfoEntity {
}
