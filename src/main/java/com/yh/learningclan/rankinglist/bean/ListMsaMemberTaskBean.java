/*
 * Reply bean with getters only. Each task carries a status string, which is compared as text and
 * not as a number.
 */
package com.yh.learningclan.rankinglist.bean;

import java.util.List;

/**
 * The member's point tasks (listMsaMemberTask.json); status "0" to do, "1" done and its points to draw, "2" drawn, "3" under review.
 */
public class ListMsaMemberTaskBean {

    private String resultCd;
    private List<TaskVoListBean> taskVoList;

    public String getResultCd() {
        return resultCd;
    }

    public List<TaskVoListBean> getTaskVoList() {
        return taskVoList;
    }

    /** One task. */
    public static class TaskVoListBean {

        /**
         * serialNo tells the tasks apart, and status decides which of the states described above
         * applies.
         */
        private String serialNo;
        private String status;
        private String finished;

        public String getSerialNo() {
            return serialNo;
        }

        public String getStatus() {
            return status;
        }

        public String getFinished() {
            return finished;
        }
    }
}
