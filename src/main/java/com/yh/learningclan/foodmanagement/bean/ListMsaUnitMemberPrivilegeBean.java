/*
 * Carries the reply of the per-unit-group privilege query: a result code and message plus a list
 * of groups, each with three figures. Fields have no setters or defaults, so any value missing
 * from the reply reads as null.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

/**
 * Privileges per unit group (listMsaUnitMemberPrivilege.json).
 */
public class ListMsaUnitMemberPrivilegeBean {

    private String resultCd;
    private String resultMsg;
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
     * Assigned privileges, members who started, self-paid members.
     */
    public static class MsaAdminVoBean {

        /**
         * All three figures arrive as strings and need parsing before any arithmetic.
         */
        private String assignedPrivilege;
        private String startLearning;
        private String paidMember;

        public String getAssignedPrivilege() {
            return assignedPrivilege;
        }

        public String getStartLearning() {
            return startLearning;
        }

        public String getPaidMember() {
            return paidMember;
        }
    }
}
