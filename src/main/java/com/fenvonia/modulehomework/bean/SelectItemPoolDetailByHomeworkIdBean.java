/*
 * Carries one item the way CommonQuestionFragment displays it: ItemPoolDetailBean holds the
 * question text, its image list, the choice options and a HomeworkItemResultBean with the member's
 * saved answer. The fragment shows its analysis area only when itemAnswer is non-empty, so that
 * field is also the signal that the right answer may be shown.
 */
package com.fenvonia.modulehomework.bean;

import java.util.List;

/**
 * Reply of selectItemPoolDetailByHomeworkId.json: one item of a homework with its images, options
 * and the member's answer; the right answer and analysis once the homework has ended.
 */
public class SelectItemPoolDetailByHomeworkIdBean {

    private String resultCd;
    /**
     * CommonQuestionFragment does not read resultMsg; for any code other than "00" and "91" it
     * leaves the page unfilled.
     */
    private String resultMsg;
    private ItemPoolDetailBean itemPoolDetail;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public ItemPoolDetailBean getItemPoolDetail() {
        return itemPoolDetail;
    }

    public static class ItemPoolDetailBean {
        private String itemId;
        private String itemType;
        private String itemTypeName;
        private String itemContent;
        /**
         * CommonQuestionFragment checks this with TextUtils.isEmpty to decide whether to show the
         * right answer, the member's answer and itemAnalysis together.
         */
        private String itemAnswer;
        private String itemAnalysis;
        /**
         * May be null; the fragment hands it to the image adapter only after a null check.
         */
        private List<PoolImageV2Bean> poolImageV2List;
        /**
         * Options with their optionNo codes; CommonQuestionFragment never reads this list.
         */
        private List<PoolAnswerListBean> poolAnswerList;
        /**
         * When this is null, the fragment leaves the answer box empty and, once the answer is
         * shown, displays 未作答 where the member's answer would be.
         */
        private HomeworkItemResultBean homeworkItemResult;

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

        public String getItemAnswer() {
            return itemAnswer;
        }

        public String getItemAnalysis() {
            return itemAnalysis;
        }

        public List<PoolImageV2Bean> getPoolImageV2List() {
            return poolImageV2List;
        }

        public List<PoolAnswerListBean> getPoolAnswerList() {
            return poolAnswerList;
        }

        public HomeworkItemResultBean getHomeworkItemResult() {
            return homeworkItemResult;
        }

        /**
         * Holds only an id for each image; CommonQuestionImgAdapter is given the list to display.
         */
        public static class PoolImageV2Bean {
            private String imageId;

            public String getImageId() {
                return imageId;
            }
        }

        public static class PoolAnswerListBean {
            private String optionNo;
            private String optionContent;
            private String optionImage;

            public String getOptionNo() {
                return optionNo;
            }

            public String getOptionContent() {
                return optionContent;
            }

            public String getOptionImage() {
                return optionImage;
            }
        }

        /**
         * optionNo holds a chosen option and answerContent a written answer;
         * CommonQuestionFragment reads only answerContent.
         */
        public static class HomeworkItemResultBean {
            private String optionNo;
            private String answerContent;

            public String getOptionNo() {
                return optionNo;
            }

            public String getAnswerContent() {
                return answerContent;
            }
        }
    }
}
