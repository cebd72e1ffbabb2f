/*
 * Holds, per file of one teaching item, the file's id paired with a learning status, so a caller
 * can mark which files have been finished.
 */
package com.fenvonia.modulecourse.bean;

import java.util.List;

/**
 * Reply of getTeachingRefAllItemLearningInfo.json: for each file of a teaching item whether the
 * member has learned it to the end (learningStatus "1").
 */
public class GetTeachingRefAllItemLearningInfoBean {
    private String resultCd;
    private List<ItemLearningListBean> itemLearningList;

    public String getResultCd() {
        return resultCd;
    }

    public List<ItemLearningListBean> getItemLearningList() {
        return itemLearningList;
    }

    public static class ItemLearningListBean {
        private String teachingRefItemId;
        /**
         * This is text, and only "1" means learned to the end, so any other value, null included,
         * counts as not finished.
         */
        private String learningStatus;

        public String getTeachingRefItemId() {
            return teachingRefItemId;
        }

        public String getLearningStatus() {
            return learningStatus;
        }
    }
}
