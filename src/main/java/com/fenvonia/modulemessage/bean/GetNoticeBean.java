/*
 * Holds the parsed reply to getNotice.json: a result code, one notice body with its image ids, and
 * a wrapper holding label names. Members are reached only through getters, and no field here gets
 * a default, so anything the parser leaves unset reads as null. Callers walking
 * getNoticeDetailsVo().getNoticeImageList() or getLabel().getLinkLabelList() must check each step.
 */
package com.fenvonia.modulemessage.bean;

import java.util.List;

/**
 * A class notice with its images and labels (getNotice.json); createTime in epoch ms.
 */
public class GetNoticeBean {
    private String resultCd;
    private NoticeDetailsVoBean noticeDetailsVo;
    private LabelBean label;

    public String getResultCd() {
        return resultCd;
    }

    public NoticeDetailsVoBean getNoticeDetailsVo() {
        return noticeDetailsVo;
    }

    public LabelBean getLabel() {
        return label;
    }

    /**
     * The notice's own text and sender; createTime stays a String, so turning it into a date falls
     * to whatever displays it.
     */
    public static class NoticeDetailsVoBean {
        private String groupImageId;
        private String noticeTitle;
        private String sender;
        private String createTime;
        private String noticeContent;
        private List<NoticeImageListBean> noticeImageList;

        public String getGroupImageId() {
            return groupImageId;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public String getSender() {
            return sender;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public List<NoticeImageListBean> getNoticeImageList() {
            return noticeImageList;
        }

        /**
         * One attached image, known only by its id.
         */
        public static class NoticeImageListBean {
            private String imageId;

            public String getImageId() {
                return imageId;
            }
        }
    }

    /**
     * Wraps the label list one level below the reply, so reaching a name takes two nullable steps.
     */
    public static class LabelBean {
        private List<LinkLabelListBean> linkLabelList;

        public List<LinkLabelListBean> getLinkLabelList() {
            return linkLabelList;
        }

        public static class LinkLabelListBean {
            private String labelName;

            public String getLabelName() {
                return labelName;
            }
        }
    }
}
