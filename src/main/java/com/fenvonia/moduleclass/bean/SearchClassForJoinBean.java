/*
 * Carries resultCd and one page of joinable classes, without a resultMsg; getClasslist is null
 * whenever classlist was never set.
 */
package com.fenvonia.moduleclass.bean;

import java.util.List;

/**
 * One page of the classes a member can join (searchClassForJoin.json).
 */
public class SearchClassForJoinBean {
    private String resultCd;
    private List<ClasslistBean> classlist;

    public String getResultCd() {
        return resultCd;
    }

    public List<ClasslistBean> getClasslist() {
        return classlist;
    }

    /**
     * classType "0": joined by request (payType "2": to be paid, not open yet); "1": opened on its
     * detail page.
     */
    public static class ClasslistBean {
        /**
         * classId, className, classCode, classType and payType are what SearchClassAdapter copies
         * onto the row holder; the other fields are only displayed.
         */
        private String classId;
        private String className;
        private String classCode;
        private String classType;
        private String payType;
        private String schoolName;
        /**
         * A String shown as sent after the 人数: label, not a number.
         */
        private String studentCount;
        /**
         * Used as an image address; null or "" makes the adapter show the bundled image instead.
         */
        private String imageId;

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public String getClassCode() {
            return classCode;
        }

        public String getClassType() {
            return classType;
        }

        public String getPayType() {
            return payType;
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
