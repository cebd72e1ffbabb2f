/*
 * Holds one page of homework rows. Each row carries homeworkId, homeworkClassId, classId and
 * homeworkResultId, the same ids that SelectMyHomeworkDetailEntity and SubmitHomeworkItemEntity
 * take through their setters, so a row has all that is needed to ask for that homework's detail or
 * to hand it in.
 */
package com.fenvonia.modulehomework.bean;

import java.util.List;

/**
 * Reply of listHomework.json: one page of a class's homework. Times are milliseconds as text;
 * status "0" not handed in, "1" handed in.
 */
public class ListHomeworkBean {

    private String resultCd;
    private List<HomeworkVoListBean> homeworkVoList;

    public String getResultCd() {
        return resultCd;
    }

    public List<HomeworkVoListBean> getHomeworkVoList() {
        return homeworkVoList;
    }

    public static class HomeworkVoListBean {
        private String homeworkId;
        private String homeworkClassId;
        private String homeworkResultId;
        private String classId;
        private String className;
        private String homeworkName;
        private String subjectName;
        /**
         * sendTime and finishTime are millisecond text; CommonQuestionFragment parses a
         * "finishTime" text with Long.parseLong, which throws on null or non-numeric text.
         */
        private String sendTime;
        private String finishTime;
        /**
         * CommonQuestionFragment treats a "status" of "0", together with a "finishTime" that has
         * not yet passed, as still open for answers.
         */
        private String status;

        public String getHomeworkId() {
            return homeworkId;
        }

        public String getHomeworkClassId() {
            return homeworkClassId;
        }

        public String getHomeworkResultId() {
            return homeworkResultId;
        }

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public String getHomeworkName() {
            return homeworkName;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public String getStatus() {
            return status;
        }
    }
}
