/*
 * A reply holder for a single administration's learning. It has the same shape as
 * GetMsaAdminMemberLearningBean, with the figures held in a list of MsaAdminVoBean.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

/**
 * The learning of one administration's members in a year (getMsaAdminMemberLearningById.json).
 */
public class GetMsaAdminMemberLearningByIdBean {

    private String resultCd;
    private String resultMsg;
    /**
     * Not initialised, so it is null when the reply leaves it out. Check it before reading its
     * first entry.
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
     * Counts: members, started, finished; summed correct percentage and finished class hours.
     */
    public static class MsaAdminVoBean {

        /**
         * Every count and sum is a string. Parse it first, and expect null for any field the reply
         * omits.
         */
        private String countMember;
        private String startLearning;
        private String finishLearning;
        private String correctPercentage;
        private String finishTeaching;

        public String getCountMember() {
            return countMember;
        }

        public String getStartLearning() {
            return startLearning;
        }

        public String getFinishLearning() {
            return finishLearning;
        }

        public String getCorrectPercentage() {
            return correctPercentage;
        }

        public String getFinishTeaching() {
            return finishTeaching;
        }
    }
}
