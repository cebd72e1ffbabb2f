/*
 * Holds the reply with no logic: a result code and one ExamVoBean, which lists
 * ExamCountItemListBean entries that each pair an item type with its count. Nothing here is
 * computed or checked, and every getter returns its field as stored, so anything the reply lacked
 * comes back as null.
 */
package com.fenvonia.modulehomework.bean;

import java.util.List;

/**
 * Reply of getExamV2.json: one exam with its settings, its count of items per type and the
 * member's status and result. Times are milliseconds as text, duration is in minutes.
 */
public class GetExamV2Bean {

    /**
     * The sibling replies in this module treat the text "00" as success, so check it before
     * relying on examVo.
     */
    private String resultCd;
    private ExamVoBean examVo;

    public String getResultCd() {
        return resultCd;
    }

    public ExamVoBean getExamVo() {
        return examVo;
    }

    /**
     * Times, counts and scores all arrive as strings, so a caller must parse them and handle null
     * or non-numeric text.
     */
    public static class ExamVoBean {
        private String name;
        /**
         * startTime and endTime are millisecond text, so they need Long.parseLong before any
         * comparison with the clock.
         */
        private String startTime;
        private String endTime;
        /**
         * The duration is in minutes, so multiply by 60000 to get milliseconds: "90" gives
         * 5,400,000 ms.
         */
        private String duration;
        private String passScore;
        private String content;
        /**
         * This total is kept separate from the per-type counts in examCountItemList, and nothing
         * here checks that the parts add up to it.
         */
        private String countItem;
        private String status;
        private String exitOption;
        private String randomOption;
        private String resultDisplay;
        private String finishTime;
        private String score;
        private String errorCount;
        /**
         * A primitive long, unlike the string fields beside it, so it reads 0 rather than null
         * when it was never set.
         */
        private long learningSeconds;
        /**
         * Null when the reply has no list, so check for null before iterating.
         */
        private List<ExamCountItemListBean> examCountItemList;

        public String getName() {
            return name;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getDuration() {
            return duration;
        }

        public String getPassScore() {
            return passScore;
        }

        public String getContent() {
            return content;
        }

        public String getCountItem() {
            return countItem;
        }

        public String getStatus() {
            return status;
        }

        public String getExitOption() {
            return exitOption;
        }

        public String getRandomOption() {
            return randomOption;
        }

        public String getResultDisplay() {
            return resultDisplay;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public String getScore() {
            return score;
        }

        public String getErrorCount() {
            return errorCount;
        }

        public long getLearningSeconds() {
            return learningSeconds;
        }

        public List<ExamCountItemListBean> getExamCountItemList() {
            return examCountItemList;
        }

        /**
         * Holds one entry per item type: itemType is the type code and countItem is how many items
         * have that type, both as text.
         */
        public static class ExamCountItemListBean {
            private String itemType;
            private String countItem;

            public String getItemType() {
                return itemType;
            }

            public String getCountItem() {
                return countItem;
            }
        }
    }
}
