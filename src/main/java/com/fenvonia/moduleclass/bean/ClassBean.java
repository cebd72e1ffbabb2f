/*
 * Carries the reply pair plus the class list; every field has only a getter, and getData is null
 * whenever data was never set.
 */
package com.fenvonia.moduleclass.bean;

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

    /**
     * One class row as ClassAdapter binds it: imageId is used as an image address, and
     * studentCount stays a String that is shown as is.
     */
    public static class DataBean {
        private String classId;
        private String className;
        private String schoolName;
        private String studentCount;
        private String imageId;

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getStudentCount() {
            return studentCount;
        }

        public String getImageId() {
            return imageId;
        }
    }
}
