/*
 * Reply bean with getters only. Its list is what IntegralSubsidiaryAdapter shows, one
 * ScoreVoListBean per row.
 */
package com.yh.learningclan.rankinglist.bean;

import java.util.List;

/**
 * One page of the member's points history (listMsaMemberScoreDetail.json), the newest first.
 */
public class ListMsaMemberScoreDetailBean {

    private String resultCd;
    private List<ScoreVoListBean> scoreVoList;

    public String getResultCd() {
        return resultCd;
    }

    public List<ScoreVoListBean> getScoreVoList() {
        return scoreVoList;
    }

    /** One change of the points: what earned it, the points and when (yyyy-MM-dd HH:mm). */
    public static class ScoreVoListBean {

        private String content;
        /**
         * The adapter shows this string with a plus sign in front. createTime is displayed exactly
         * as it arrives.
         */
        private String score;
        private String createTime;

        public String getContent() {
            return content;
        }

        public String getScore() {
            return score;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
