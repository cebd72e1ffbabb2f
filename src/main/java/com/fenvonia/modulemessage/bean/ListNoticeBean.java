/*
 * Holds one parsed page of listNotice.json: a result code, a total count and the page's rows.
 * NoticeFragment puts the rows into its adapter and compares totalCount, kept as text, with "0" to
 * choose its empty view.
 */
package com.fenvonia.modulemessage.bean;

import java.util.List;

/**
 * One page of the member's class notices (listNotice.json); createTime in epoch ms.
 */
public class ListNoticeBean {
    private String resultCd;
    private String totalCount;
    private List<NoticeVoListBean> noticeVoList;

    public String getResultCd() {
        return resultCd;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public List<NoticeVoListBean> getNoticeVoList() {
        return noticeVoList;
    }

    /**
     * One notice row; readStatus and createTime are strings, so any comparison or formatting is
     * left to whatever shows them.
     */
    public static class NoticeVoListBean {
        private String noticeId;
        private String noticeMemberId;
        private String noticeTitle;
        private String sender;
        private String createTime;
        private String readStatus;

        public String getNoticeId() {
            return noticeId;
        }

        public String getNoticeMemberId() {
            return noticeMemberId;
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

        public String getReadStatus() {
            return readStatus;
        }
    }
}
