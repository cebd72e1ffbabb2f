/*
 * Holds the reply listing the reports of the member's administrations; each entry carries only its
 * creation time.
 */
package com.fenvonia.modulemine.bean;

import java.util.List;

/**
 * The reports of the member's administrations (getMsaAdminReport.json).
 */
public class GetMsaAdminReportBean {

    private String resultCd;
    /**
     * Null when the reply has no list, so callers must check before iterating.
     */
    private List<MsaAdminReportBaseListBean> msaAdminReportBaseList;

    public String getResultCd() {
        return resultCd;
    }

    public List<MsaAdminReportBaseListBean> getMsaAdminReportBaseList() {
        return msaAdminReportBaseList;
    }

    /**
     * One report; createTime in epoch milliseconds.
     */
    public static class MsaAdminReportBaseListBean {

        /**
         * Kept as a string and must be parsed to a long before use as a time.
         */
        private String createTime;

        public String getCreateTime() {
            return createTime;
        }
    }
}
