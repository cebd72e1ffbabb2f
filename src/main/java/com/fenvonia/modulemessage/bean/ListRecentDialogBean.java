/*
 * Holds one parsed page of listRecentDialog.json: a result code and a list of dialog rows, each
 * read only through getters. The list and any row field can be null when the reply omits them,
 * since nothing here sets a default.
 */
package com.fenvonia.modulemessage.bean;

import java.util.List;

/**
 * One page of the member's recent dialogs (listRecentDialog.json).
 */
public class ListRecentDialogBean {
    private String resultCd;
    private List<DialogVoListBean> dialogVoList;

    public String getResultCd() {
        return resultCd;
    }

    public List<DialogVoListBean> getDialogVoList() {
        return dialogVoList;
    }

    /**
     * One dialog row with a member name, a receiver id, content, a time and a readStatus code, all
     * kept as strings.
     */
    public static class DialogVoListBean {
        private String dialogId;
        private String memberName;
        private String receiverMemberId;
        private String content;
        private String createTime;
        private String readStatus;

        public String getDialogId() {
            return dialogId;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getReceiverMemberId() {
            return receiverMemberId;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getReadStatus() {
            return readStatus;
        }
    }
}
