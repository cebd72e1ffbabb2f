/*
 * Reply bean with getters only: a result code and the nested inviter, whose name and login phone
 * both arrive as strings.
 */
package com.yh.learningclan.rankinglist.bean;

/**
 * The member who invited this one (getInviter.json); memberVo is null when there is none.
 */
public class GetInviterBean {

    private String resultCd;
    /**
     * Callers must check for null before reading the inviter's name or phone.
     */
    private MemberVoBean memberVo;

    public String getResultCd() {
        return resultCd;
    }

    public MemberVoBean getMemberVo() {
        return memberVo;
    }

    /** The inviter. */
    public static class MemberVoBean {

        private String name;
        private String loginPhone;

        public String getName() {
            return name;
        }

        public String getLoginPhone() {
            return loginPhone;
        }
    }
}
