/*
 * A reply holder with getters only. Unlike the list-based learning beans, msaAdminVo here is one
 * object, because the reply covers a single unit.
 */
package com.yh.learningclan.foodmanagement.bean;

/**
 * One unit's privileges and learning in a year (getMsaUnitMemberPrivilege.json).
 */
public class GetMsaUnitMemberPrivilegeBean {

    private String resultCd;
    private String resultMsg;
    /**
     * A single object rather than a list, and null when the reply omits it.
     */
    private MsaAdminVoBean msaAdminVo;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public MsaAdminVoBean getMsaAdminVo() {
        return msaAdminVo;
    }

    /**
     * The unit's counts and sums.
     */
    public static class MsaAdminVoBean {

        /**
         * All six figures are strings. Parse each before arithmetic, and expect null wherever the
         * reply leaves one out.
         */
        private String usedPrivilege;
        private String paidMember;
        private String certMember;
        private String startLearning;
        private String correctPercentage;
        private String finishTeaching;

        public String getUsedPrivilege() {
            return usedPrivilege;
        }

        public String getPaidMember() {
            return paidMember;
        }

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
