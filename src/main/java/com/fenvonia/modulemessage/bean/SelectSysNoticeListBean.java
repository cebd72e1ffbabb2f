/*
 * Holds one parsed page of selectSysNoticeList.json: a result code and the page's rows.
 * SysNoticeFragment hands the data list straight to its adapter and calls isEmpty() on it, so on a
 * "00" reply this list has to be present.
 */
package com.fenvonia.modulemessage.bean;

import java.util.List;

/**
 * One page of the member's system messages (selectSysNoticeList.json); createTime "yyyy-MM-dd HH:mm".
 */
public class SelectSysNoticeListBean {
    private String resultCd;
    private List<DataBean> data;

    public String getResultCd() {
        return resultCd;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One system message; contentType and noticeType are opaque strings that this class only
     * passes on.
     */
    public static class DataBean {
        private String sysNoticeId;
        private String noticeName;
        private String noticeContent;
        private String createTime;
        private String readStatus;
        private String contentType;
        private String noticeType;

        public String getSysNoticeId() {
            return sysNoticeId;
        }

        public String getNoticeName() {
            return noticeName;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getReadStatus() {
            return readStatus;
        }

        /**
         * The only setter in these beans: SysNoticeFragment writes "1" into the tapped row so the
         * in-memory list shows it as read without a reload.
         */
        public void setReadStatus(String readStatus) {
            this.readStatus = readStatus;
        }

        public String getContentType() {
            return contentType;
        }

        public String getNoticeType() {
            return noticeType;
        }
    }
}
