/*
 * Response holder filled by the JSON converter: a result code and the class list. Each entry has
 * an id and a name, which ClassFilterAdapter uses for selection and display. It has getters only.
 */
package com.fenvonia.modulemain.bean;

import java.util.List;

/**
 * The classes the filter drawers offer (listGatherRefClass.json).
 */
public class ListGatherRefClassBean {

    private String resultCd;
    private List<ClassVoListBean> classVoList;

    public String getResultCd() {
        return resultCd;
    }

    public List<ClassVoListBean> getClassVoList() {
        return classVoList;
    }

    public static class ClassVoListBean {
        private String classId;
        private String className;

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }
    }
}
