/*
 * Holds a server reply with a result code, a message and six aggregate teaching counters. Every
 * value is kept as a string exactly as received, and the getters and setters only read and write
 * the fields, with no parsing, defaults or checks.
 */
package com.fenvonia.moduleregulation.bean;

public class StatsTeachingByIdBean {

    /**
     * Result code and message are carried beside the counters; nothing in this class checks them
     * before the counters are read.
     */
    private String resultCd;
    private String resultMsg;
    private String countTeaching;   //总任务
    private String certMember;      //报名员工
    private String learningTimes;   //总学习次数
    private String countLearning;   //总学习人数
    /**
     * Stored as a string like the other counters; a caller that needs a number must parse it and
     * handle null or non-numeric text.
     */
    private String totalMember;
    private String countFinished;   //完成任务次数

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public String getCountTeaching() {
        return countTeaching;
    }

    public void setCountTeaching(String countTeaching) {
        this.countTeaching = countTeaching;
    }

    public String getCertMember() {
        return certMember;
    }

    public void setCertMember(String certMember) {
        this.certMember = certMember;
    }

    public String getLearningTimes() {
        return learningTimes;
    }

    public void setLearningTimes(String learningTimes) {
        this.learningTimes = learningTimes;
    }

    public String getCountLearning() {
        return countLearning;
    }

    public void setCountLearning(String countLearning) {
        this.countLearning = countLearning;
    }

    public String getTotalMember() {
        return totalMember;
    }

    public void setTotalMember(String totalMember) {
        this.totalMember = totalMember;
    }

    public String getCountFinished() {
        return countFinished;
    }

    public void setCountFinished(String countFinished) {
        this.countFinished = countFinished;
    }
}
