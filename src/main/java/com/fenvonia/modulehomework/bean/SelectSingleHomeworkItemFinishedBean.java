/*
 * Has the same shape as SelectSingleHomeworkItemBean, but each DataBean adds answerResult, the
 * graded outcome. The two classes share no type, so code that handles both must be written once
 * for each.
 */
package com.fenvonia.modulehomework.bean;

import java.util.List;

/**
 * Reply of selectSingleHomeworkItemFinished.json: a homework's items graded (answerResult "0" right,
 * "1" wrong, "2" not answered).
 */
public class SelectSingleHomeworkItemFinishedBean {

    private String resultCd;
    /**
     * The counts are text; for example a totalCount of "8" and a finishedCount of "6" mean two
     * items were left unanswered.
     */
    private String totalCount;
    private String finishedCount;
    private List<DataBean> data;

    public String getResultCd() {
        return resultCd;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getFinishedCount() {
        return finishedCount;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String itemId;
        private String itemType;
        private String itemTypeName;
        private String itemContent;
        private String finished;
        /**
         * Kept apart from finished: an item can be finished yet graded wrong with "1", while "2"
         * goes with an item that was not answered.
         */
        private String answerResult;

        public String getItemId() {
            return itemId;
        }

        public String getItemType() {
            return itemType;
        }

        public String getItemTypeName() {
            return itemTypeName;
        }

        public String getItemContent() {
            return itemContent;
        }

        public String getFinished() {
            return finished;
        }

        public String getAnswerResult() {
            return answerResult;
        }
    }
}
