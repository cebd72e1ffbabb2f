/*
 * A request body that TeachFileFragment.show builds for the file it switches to. The reply gives
 * that file's saved play time and its questions.
 */
package com.fenvonia.modulecourse.entity;

/**
 * Request body of getTeachingRefItemLearningInfo.json: one file of a teaching item.
 */
public class GetTeachingRefItemLearningInfoEntity {
    private String teachingRefId;
    private String teachingRefItemId;

    public void setTeachingRefId(String teachingRefId) {
        this.teachingRefId = teachingRefId;
    }

    public void setTeachingRefItemId(String teachingRefItemId) {
        this.teachingRefItemId = teachingRefItemId;
    }
}
