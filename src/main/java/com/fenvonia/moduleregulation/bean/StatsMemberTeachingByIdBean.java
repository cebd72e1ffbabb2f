/*
 * Holds one member's learning statistics for a teaching item, namely the learning count,
 * percentage, learning times and learning seconds, all as raw strings behind plain getters and
 * setters.
 */
package com.fenvonia.moduleregulation.bean;

public class StatsMemberTeachingByIdBean {

    private String countLearning;
    /**
     * Stored as given text; nothing here converts it to a number or adds a percent sign.
     */
    private String percentage;
    private String learningTimes;
    private String learningSeconds;

    public String getCountLearning() {
        return countLearning;
    }

    public void setCountLearning(String countLearning) {
        this.countLearning = countLearning;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getLearningTimes() {
        return learningTimes;
    }

    public void setLearningTimes(String learningTimes) {
        this.learningTimes = learningTimes;
    }

    public String getLearningSeconds() {
        return learningSeconds;
    }

    public void setLearningSeconds(String learningSeconds) {
        this.learningSeconds = learningSeconds;
    }
}
