/*
 * Holds the selectTeachingRefForLearning.json reply, which TeachFileFragment reads to build its
 * file list. Each row's fileUrl becomes the video path and its imageUrl the cover picture.
 */
package com.fenvonia.modulecourse.bean;

import java.util.List;

/**
 * Reply of selectTeachingRefForLearning.json: the teaching item's files in order, each a video
 * with its cover image.
 */
public class SelectTeachingRefForLearningBean {
    private String resultCd;
    private String resultMsg;
    /**
     * TeachFileFragment carries on only when this list is non-null and non-empty and resultCd is
     * "00". For any other code except "91", resultMsg is shown in a snackbar.
     */
    private List<TeachingRefItemListBean> teachingRefItemList;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public List<TeachingRefItemListBean> getTeachingRefItemList() {
        return teachingRefItemList;
    }

    public static class TeachingRefItemListBean {
        private String teachingRefItemId;
        private String itemName;
        private String fileUrl;
        private String imageUrl;

        public String getTeachingRefItemId() {
            return teachingRefItemId;
        }

        public String getItemName() {
            return itemName;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
