/*
 * Holds the listTeachingRef.json reply as read-only values: a result code and a list of rows, each
 * with an item id, a plan name and the learning count kept as text.
 */
package com.fenvonia.modulecourse.bean;

import java.util.List;

/**
 * Reply of listTeachingRef.json: the teaching items of one course in one class, in order, each with
 * the member's learning count ("0" or none: not learned yet).
 */
public class ListTeachingRefBean {

    private String resultCd;
    /**
     * The class has no setters, so values come only from whatever builds the instance from the
     * reply.
     */
    private List<TeachingRefListBean> teachingRefList;

    public String getResultCd() {
        return resultCd;
    }

    public List<TeachingRefListBean> getTeachingRefList() {
        return teachingRefList;
    }

    public static class TeachingRefListBean {
        private String teachingRefId;
        private String planName;
        private String countLearning;

        public String getTeachingRefId() {
            return teachingRefId;
        }

        public String getPlanName() {
            return planName;
        }

        public String getCountLearning() {
            return countLearning;
        }
    }
}
