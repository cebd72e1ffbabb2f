/*
 * Request body for deleteSysNoticeMember.json; SysNoticeFragment sends a list holding one id, the
 * system message to delete.
 */
package com.fenvonia.modulemessage.entity;

import java.util.List;

/**
 * Request body of deleteSysNoticeMember.json.
 */
public class DeleteSysNoticeMemberEntity {
    private List<String> sysNoticeIdList;

    public void setSysNoticeIdList(List<String> sysNoticeIdList) {
        this.sysNoticeIdList = sysNoticeIdList;
    }
}
