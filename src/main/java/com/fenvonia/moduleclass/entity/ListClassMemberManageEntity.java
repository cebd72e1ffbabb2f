/*
 * A mutable request holder with six String fields, each with a getter and setter. It does no
 * validation or conversion. Paging values such as the current page number and page size are kept
 * as text, so they are not parsed or range-checked here. Any field left unset stays null until its
 * setter is called.
 */
package com.fenvonia.moduleclass.entity;

public class ListClassMemberManageEntity {
    private String classId;
    private String adminId;
    private String memberRole;
    /**
     * Held as a String rather than a number, so a value such as "1" is passed along unchanged.
     */
    private String curPageNo;
    private String searchText;
    private String pageSize;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public String getMemberRole() {
        return memberRole;
    }

    public void setMemberRole(String memberRole) {
        this.memberRole = memberRole;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getCurPageNo() {
        return curPageNo;
    }

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
