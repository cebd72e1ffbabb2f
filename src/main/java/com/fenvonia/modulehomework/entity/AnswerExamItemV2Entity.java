/*
 * Holds one answer record as four strings: the result id it belongs to, the chosen option number,
 * the option's serial number and the elapsed time in seconds. There are only getters and setters,
 * nothing is validated, and the seconds stay text rather than a number.
 */
package com.fenvonia.modulehomework.entity;

/**
 * Title:答题实体
 */

public class AnswerExamItemV2Entity {
    private String examItemResultId ;	// 考核结果ID
    private String optionNo ; // 选项编号
    private String resultSerialNo ; // 选项序号
    private String learningSeconds ; // 已用时间，按秒

    public String getExamItemResultId() {
        return examItemResultId;
    }

    public void setExamItemResultId(String examItemResultId) {
        this.examItemResultId = examItemResultId;
    }

    public String getOptionNo() {
        return optionNo;
    }

    public void setOptionNo(String optionNo) {
        this.optionNo = optionNo;
    }

    public String getResultSerialNo() {
        return resultSerialNo;
    }

    public void setResultSerialNo(String resultSerialNo) {
        this.resultSerialNo = resultSerialNo;
    }

    public String getLearningSeconds() {
        return learningSeconds;
    }

    public void setLearningSeconds(String learningSeconds) {
        this.learningSeconds = learningSeconds;
    }
}
