/*
 * Holds one page of courses. CourseInClassActivity treats resultCd "00" as success and "91" as
 * re-login, and a null or empty gatherRefList as the end of paging.
 */
package com.fenvonia.modulecourse.bean;

import java.util.List;

/**
 * Reply of listGatherRef.json and listAdminGatherRef.json: one page of courses.
 */
public class ListGatherRefBean {

    private String resultCd;
    private List<GatherRefListBean> gatherRefList;

    public String getResultCd() {
        return resultCd;
    }

    public List<GatherRefListBean> getGatherRefList() {
        return gatherRefList;
    }

    /**
     * CourseAdapter copies every field of this item into its row holder, so these values are what
     * a tap sends on.
     */
    public static class GatherRefListBean {
        private String teachingGatherId;
        private String teachingGatherName;
        private String gatherName;
        private String classId;
        private String className;
        private String updateTime;
        /**
         * This is a primitive, so a reply without the field leaves it false, and that row opens
         * through the router instead of the course list.
         */
        private boolean isCourseList;

        public String getTeachingGatherId() {
            return teachingGatherId;
        }

        public String getTeachingGatherName() {
            return teachingGatherName;
        }

        public String getGatherName() {
            return gatherName;
        }

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public boolean isCourseList() {
            return isCourseList;
        }
    }
}
