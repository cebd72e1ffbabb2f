/*
 * Carries only the result code, and saveProgress acts on it only when it is "91", by asking for a
 * new login.
 */
package com.fenvonia.modulecourse.bean;

/**
 * Reply of updateTeachingRefLearning.json.
 */
public class UpdateTeachingRefLearningBean {
    private String resultCd;

    public String getResultCd() {
        return resultCd;
    }
}
