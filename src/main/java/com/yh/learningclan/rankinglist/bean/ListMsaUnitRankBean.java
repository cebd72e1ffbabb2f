/*
 * Has the same layout as the member ranking reply, but each entry is a unit: its name, its
 * administration and its score, all strings. AverageScoreRankingAdapter casts its items to this
 * entry type and shows the score as it arrives.
 */
package com.yh.learningclan.rankinglist.bean;

import java.util.List;

/**
 * One page of the units ranked by their members' average points (listMsaUnitRank.json), with the member's own unit's rank and points.
 */
public class ListMsaUnitRankBean {

    private String resultCd;
    private String resultMsg;
    /**
     * The top-level rank and score describe the requester's own unit and are not taken from the
     * list.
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

    /** One ranked unit. */
    public static class MemberRankVoListBean {

        private String unitName;
        private String adminName;
        private String score;

        public String getUnitName() {
            return unitName;
        }

        public String getAdminName() {
            return adminName;
        }

        public String getScore() {
            return score;
        }
    }
}
