/*
 * A reply holder with getters only. Unlike the administration learning beans, each entry counts
 * members through certMember and has no member-count or finished-learning figure.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

/**
 * The learning of an area's (or one administration's) practitioners in a year (getMsaMemberLearning.json).
 */
public class GetMsaMemberLearningBean {

    private String resultCd;
    private String resultMsg;
    /**
     * Not initialised, so it is null when the reply leaves it out.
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
     * Counts: members with privilege, started; summed correct percentage and finished class hours.
     */
    public static class MsaAdminVoBean {

        /**
         * Each figure is a string as received. Parse it before any arithmetic, and expect null for
         * a figure the reply omits.
         */
        private String certMember;
        private String startLearning;
        private String correctPercentage;
        private String finishTeaching;

        public String getCertMember() {
            return certMember;
        }

        public String getStartLearning() {
            return startLearning;
        }

        public String getCorrectPercentage() {
            return correctPercentage;
        }

        public String getFinishTeaching() {
            return finishTeaching;
        }
    }
}
