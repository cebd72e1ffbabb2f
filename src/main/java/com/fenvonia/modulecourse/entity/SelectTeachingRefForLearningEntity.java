/*
 * A request body that loadFiles fills with the fragment's teachingRefId before asking for that
 * teaching item's files.
 */
package com.fenvonia.modulecourse.entity;

/**
 * Request body of selectTeachingRefForLearning.json: the teaching item to learn.
 */
public class SelectTeachingRefForLearningEntity {
    private String teachingRefId;

    public void setTeachingRefId(String teachingRefId) {
        this.teachingRefId = teachingRefId;
    }
}
