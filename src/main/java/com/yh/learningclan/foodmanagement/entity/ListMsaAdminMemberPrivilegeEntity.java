package com.yh.learningclan.foodmanagement.entity;

/**
 * The request of listMsaAdminMemberPrivilege (no caller sets a field).
 */
public class ListMsaAdminMemberPrivilegeEntity {
}
