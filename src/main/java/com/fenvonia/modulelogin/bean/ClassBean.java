package com.fenvonia.modulelogin.bean;

import java.util.List;

/**
 * The user's classes (listClass.json).
 */
public class ClassBean {

    private String resultCd;
    private List<DataBean> data;

    public String getResultCd() {
        return resultCd;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String classId;

        public String getClassId() {
            return classId;
        }
    }
}
