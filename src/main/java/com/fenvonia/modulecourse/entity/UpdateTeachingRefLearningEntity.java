/*
 * A request body that TeachFileFragment.saveProgress builds at each pause, at each file end, on
 * each file change and on leaving the screen.
 */
package com.fenvonia.modulecourse.entity;

/**
 * Request body of updateTeachingRefLearning.json: how far the member got in a file (playTime, ms)
 * and whether to the end (learningStatus "1").
 */
public class UpdateTeachingRefLearningEntity {
    private String teachingRefId;
    private String teachingRefItemId;
    /**
     * Filled with String.valueOf of a position clamped at 0, for example "65000" for 01:05 into
     * the file.
     */
    private String playTime;
    /**
     * saveProgress passes "0" on a pause and "1" when playback completes.
     */
    private String learningStatus;

    public void setTeachingRefId(String teachingRefId) {
        this.teachingRefId = teachingRefId;
    }

    public void setTeachingRefItemId(String teachingRefItemId) {
        this.teachingRefItemId = teachingRefItemId;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public void setLearningStatus(String learningStatus) {
        this.learningStatus = learningStatus;
    }
}
