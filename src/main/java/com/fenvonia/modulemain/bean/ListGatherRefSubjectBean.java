/*
 * Response holder filled by the JSON converter: a result code and the subject list. Each entry has
 * an id and a name, which SubjectFilterAdapter uses for selection and display. It has getters
 * only.
 */
package com.fenvonia.modulemain.bean;

import java.util.List;

/**
 * The subjects the filter drawers offer (listGatherRefSubject.json).
 */
public class ListGatherRefSubjectBean {

    private String resultCd;
    private List<SubjectVoListBean> subjectVoList;

    public String getResultCd() {
        return resultCd;
    }

    public List<SubjectVoListBean> getSubjectVoList() {
        return subjectVoList;
    }

    public static class SubjectVoListBean {
        private String subjectId;
        private String subjectName;

        public String getSubjectId() {
            return subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }
    }
}
