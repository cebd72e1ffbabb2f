/*
 * Holds the reply to selectMemberInfo.json: the result code and the member's profile in a nested
 * object.
 */
package com.fenvonia.modulemine.bean;

/**
 * The logged-in member's profile (selectMemberInfo.json).
 */
public class SelectMemberInfoBean {

    private String resultCd;
    /**
     * Null when the reply carries no profile, so callers must check before reading its fields.
     */
    private MemberInfoBean memberInfo;

    public String getResultCd() {
        return resultCd;
    }

    public MemberInfoBean getMemberInfo() {
        return memberInfo;
    }

    /**
     * Profile; birthday in epoch milliseconds, sex "0" male / "1" female, status 0-3 of the verification.
     */
    public static class MemberInfoBean {

        private String memberId;
        private String memberImageId;
        private String memberName;
        /**
         * A string of epoch milliseconds; it must be parsed to a long before it can be formatted
         * as a date.
         */
        private String birthday;
        /**
         * Compared as text, "0" or "1", not as a number.
         */
        private String sex;
        private String clanId;
        private String loginPhone;
        private String memberSlogan;
        /**
         * One of the text values "0" to "3"; reason is read together with it.
         */
        private String status;
        private String reason;

        public String getMemberId() {
            return memberId;
        }

        public String getMemberImageId() {
            return memberImageId;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getSex() {
            return sex;
        }

        public String getClanId() {
            return clanId;
        }

        public String getLoginPhone() {
            return loginPhone;
        }

        public String getMemberSlogan() {
            return memberSlogan;
        }

        public String getStatus() {
            return status;
        }

        public String getReason() {
            return reason;
        }
    }
}
