/*
 * Passive holder of the exam list reply: a result code plus ExamVoListBean rows, each giving one
 * exam's id, top, name, times, status and duration as strings, with no parsing or checks.
 */
package com.fenvonia.modulehomework.bean;

import java.util.List;

/**
 * Reply of listExamV2.json: one page of the member's exams. Times are milliseconds as text.
 */
public class ListExamV2Bean {

    private String resultCd;
    private List<ExamVoListBean> examVoList;

    public String getResultCd() {
        return resultCd;
    }

    public List<ExamVoListBean> getExamVoList() {
        return examVoList;
    }

    /**
     * Every value here is text, duration included, so numeric use needs parsing, and a getter
     * returns null for anything the reply lacked.
     */
    public static class ExamVoListBean {
        private String id;
        private String top;
        private String name;
        private String startTime;
        private String endTime;
        private String status;
        private String duration;
        /**
         * finishTime is separate from endTime; both are millisecond text, and neither is derived
         * from the other here.
         */
        private String finishTime;

        public String getId() {
            return id;
        }

        public String getTop() {
            return top;
        }

        public String getName() {
            return name;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getStatus() {
            return status;
        }

        public String getDuration() {
            return duration;
        }

        public String getFinishTime() {
            return finishTime;
        }
    }
}
