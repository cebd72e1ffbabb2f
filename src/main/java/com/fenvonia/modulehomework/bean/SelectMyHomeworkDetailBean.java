/*
 * Holds the reply: a result code and one HomeworkDetaildataBean with the subject, teacher, send
 * and finish times and the homework text, all as strings with no parsing or checks.
 */
package com.fenvonia.modulehomework.bean;

/**
 * Reply of selectMyHomeworkDetailFinished.json: the header of one homework.
 */
public class SelectMyHomeworkDetailBean {

    private String resultCd;
    private HomeworkDetaildataBean homeworkDetaildata;

    public String getResultCd() {
        return resultCd;
    }

    public HomeworkDetaildataBean getHomeworkDetaildata() {
        return homeworkDetaildata;
    }

    /**
     * The times here are text, so parse them before using them as numbers; any field the reply
     * lacked is returned as null.
     */
    public static class HomeworkDetaildataBean {
        private String subjectName;
        private String teacherName;
        private String sendTime;
        private String finishTime;
        private String homeworkContent;

        public String getSubjectName() {
            return subjectName;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public String getHomeworkContent() {
            return homeworkContent;
        }
    }
}
