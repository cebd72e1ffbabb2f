package com.yh.learningclan.foodmanagement.entity;

/**
 * The request of listAdminV2 (no caller sets a field).
 */
public class ListAdminV2Entity {
}
