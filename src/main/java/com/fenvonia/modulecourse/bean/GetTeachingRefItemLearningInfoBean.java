/*
 * Holds the member's progress in one teaching file: where playback stopped and the questions with
 * any answers so far. Every field is set by parsing except the three answer fields, which
 * setAnswer can overwrite later. This lets LearningItemAdapter show a graded question without
 * fetching the whole reply again.
 */
package com.fenvonia.modulecourse.bean;

import java.util.List;

/**
 * Reply of getTeachingRefItemLearningInfo.json: where the member left the file (playTime, ms) and
 * its questions with the member's answers so far.
 */
public class GetTeachingRefItemLearningInfoBean {
    private String resultCd;
    /**
     * This is milliseconds as text, so parse it to a long before seeking the player.
     */
    private String playTime;
    private List<LearningItemListBean> learningItemList;

    public String getResultCd() {
        return resultCd;
    }

    public String getPlayTime() {
        return playTime;
    }

    public List<LearningItemListBean> getLearningItemList() {
        return learningItemList;
    }

    public static class LearningItemListBean {
        private String learningItemId;
        private String itemContent;
        private List<OptionsBean> options;
        /**
         * Null means unanswered: LearningItemAdapter then leaves the options tappable and hides
         * the result line, while any non-null value locks them.
         */
        private String memberAnswer;
        /**
         * LearningItemAdapter treats "1" as right, and every other value, null included, as wrong.
         */
        private String isRight;
        private String rightAnswer;

        public String getLearningItemId() {
            return learningItemId;
        }

        public String getItemContent() {
            return itemContent;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public String getMemberAnswer() {
            return memberAnswer;
        }

        public String getIsRight() {
            return isRight;
        }

        public String getRightAnswer() {
            return rightAnswer;
        }

        /** Takes the graded answer, as answerLearningItem returned it. */
        public void setAnswer(String memberAnswer, String isRight, String rightAnswer) {
            this.memberAnswer = memberAnswer;
            this.isRight = isRight;
            this.rightAnswer = rightAnswer;
        }
    }

    public static class OptionsBean {
        /**
         * The adapter compares this with memberAnswer using equals to decide which option is
         * selected.
         */
        private String optionNo;
        private String optionContent;

        public String getOptionNo() {
            return optionNo;
        }

        public String getOptionContent() {
            return optionContent;
        }
    }
}
