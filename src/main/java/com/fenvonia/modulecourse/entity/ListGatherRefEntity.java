/*
 * A request body with write-only string fields for one page of the member's courses, with the
 * filters set alongside the paging values.
 */
package com.fenvonia.modulecourse.entity;

/**
 * Request body of listGatherRef.json: a page of the member's courses, narrowed by class, subject,
 * name and update time (empty = any).
 */
public class ListGatherRefEntity {

    private String classId;
    /**
     * The page number and size are strings, so the caller formats them, for example as "1" and
     * "10", before setting them.
     */
    private String curPageNo;
    private String pageSize;
    private String subjectId;
    private String teachingGatherName;
    private String updateTime;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setTeachingGatherName(String teachingGatherName) {
        this.teachingGatherName = teachingGatherName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
