package com.yh.learningclan.foodmanagement.entity;

/**
 * The request of listMember (no caller sets a field).
 */
public class ListMemberEntity {
}
