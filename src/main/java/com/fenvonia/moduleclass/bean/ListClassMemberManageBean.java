/*
 * Unlike the other replies it has a resultCd but no resultMsg; each member carries only
 * memberName, which PeopleInClassAdapter shows as the row text.
 */
package com.fenvonia.moduleclass.bean;

import java.util.List;

/**
 * One page of a class's members (listClassMembers.json).
 */
public class ListClassMemberManageBean {

    private String resultCd;
    private List<ClassMemberListBean> classMemberList;

    public String getResultCd() {
        return resultCd;
    }

    public List<ClassMemberListBean> getClassMemberList() {
        return classMemberList;
    }

    public static class ClassMemberListBean {
        private String memberName;

        public String getMemberName() {
            return memberName;
        }
    }
}
