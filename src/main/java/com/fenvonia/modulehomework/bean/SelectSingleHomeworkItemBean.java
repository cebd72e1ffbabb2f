/*
 * Holds a page of a homework's items, with totalCount and finishedCount as text beside the
 * DataBean rows. Both counts come from the reply as they are; nothing here derives them from data.
 */
package com.fenvonia.modulehomework.bean;

import java.util.List;

/**
 * Reply of selectSingleHomeworkItem.json: a homework's items with the member's answered marks
 * (finished "1").
 */
public class SelectSingleHomeworkItemBean {

    private String resultCd;
    /**
     * Both counts are strings, so parse them before doing arithmetic: "10" total and "3" finished
     * leave 7 items unanswered.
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
    }
}
