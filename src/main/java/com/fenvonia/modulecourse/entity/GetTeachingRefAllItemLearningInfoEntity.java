/*
 * A request body that loadLearningStates fills with the fragment's teachingRefId, to learn which
 * files are already learned.
 */
package com.fenvonia.modulecourse.entity;

/**
 * Request body of getTeachingRefAllItemLearningInfo.json: the teaching item whose files are
 * asked for.
 */
public class GetTeachingRefAllItemLearningInfoEntity {
    private String teachingRefId;

    public void setTeachingRefId(String teachingRefId) {
        this.teachingRefId = teachingRefId;
    }
}
