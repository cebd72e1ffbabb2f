/*
 * A reply holder with getters only. SafetyWarningAdapter turns each list entry into one row
 * showing its title.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

/**
 * The early warnings of an administration (getMsaAdminModel.json).
 */
public class GetMsaAdminModelBean {

    private String resultCd;
    private String resultMsg;
    /**
     * Null when the reply omits it, and SafetyWarningAdapter.setList must not be given null.
     */
    private List<MsaAdminModelBaseListBean> msaAdminModelBaseList;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public List<MsaAdminModelBaseListBean> getMsaAdminModelBaseList() {
        return msaAdminModelBaseList;
    }

    /**
     * One warning: its title and text.
     */
    public static class MsaAdminModelBaseListBean {

        /**
         * Both values are used as received, with no formatting; the title is set directly on a
         * row's TextView.
         */
        private String title;
        private String warningContent;

        public String getTitle() {
            return title;
        }

        public String getWarningContent() {
            return warningContent;
        }
    }
}
