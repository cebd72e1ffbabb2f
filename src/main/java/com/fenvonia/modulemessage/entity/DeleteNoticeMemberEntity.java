/*
 * Request body for deleteNoticeMember.json: the ids of the class notices to delete, stored as the
 * caller's own list.
 */
package com.fenvonia.modulemessage.entity;

import java.util.List;

/**
 * Request body of deleteNoticeMember.json.
 */
public class DeleteNoticeMemberEntity {
    private List<String> noticeIdList;

    public void setNoticeIdList(List<String> noticeIdList) {
        this.noticeIdList = noticeIdList;
    }
}
