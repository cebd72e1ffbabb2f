package com.fenvonia.moduleresource.bean;

import java.util.List;

/**
 * The user's classes (listClass.json).
 */
public class ClassBean {

    private String resultCd;
    private String resultMsg;
    private List<DataBean> data;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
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
