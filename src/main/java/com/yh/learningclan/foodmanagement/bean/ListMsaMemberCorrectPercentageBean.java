/*
 * Same shape as ListMsaAdminMemberCorrectPercentageBean: a name and a correct-percentage figure
 * per administration, both strings, filled from listMsaMemberCorrectPercentage.json.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

/**
 * One figure per administration (listMsaMemberCorrectPercentage.json).
 */
public class ListMsaMemberCorrectPercentageBean {

    private String resultCd;
    private String resultMsg;
    /**
     * Not initialised, so it is null when the reply omits it.
     */
    private List<MsaAdminVoBean> msaAdminVo;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public List<MsaAdminVoBean> getMsaAdminVo() {
        return msaAdminVo;
    }

    /**
     * One administration and its figure.
     */
    public static class MsaAdminVoBean {

        private String adminName;
        /**
         * A string as received; parse it before any comparison.
         */
        private String correctPercentage;

        public String getAdminName() {
            return adminName;
        }

        public String getCorrectPercentage() {
            return correctPercentage;
        }
    }
}
