/*
 * Reply bean with getters only for the member ranking. Every value, ranks and points included,
 * arrives as a string, so comparing values numerically needs parsing first. The list holds one
 * page only, so an entry's position in it is not its rank; read the entry's own rank for that.
 */
package com.yh.learningclan.rankinglist.bean;

import java.util.List;

/**
 * One page of the members ranked by points (listMsaMemberRank.json), with the member's own rank and points.
 */
public class ListMsaMemberRankBean {

    private String resultCd;
    private String resultMsg;
    /**
     * These describe the requesting member and are separate from the page's entries, so they hold
     * even when that member is not on this page.
     */
    private String rank;
    private String score;
    private List<MemberRankVoListBean> memberRankVoList;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getRank() {
        return rank;
    }

    public String getScore() {
        return score;
    }

    public List<MemberRankVoListBean> getMemberRankVoList() {
        return memberRankVoList;
    }

    /** One ranked member. */
    public static class MemberRankVoListBean {

        /**
         * This is an id, not an image; turning it into a picture is up to the caller.
         */
        private String memberImageId;
        private String memberName;
        private String adminName;
        private String unitName;
        private String rank;
        private String score;

        public String getMemberImageId() {
            return memberImageId;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getAdminName() {
            return adminName;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getRank() {
            return rank;
        }

        public String getScore() {
            return score;
        }
    }
}
