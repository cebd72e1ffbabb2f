package com.yh.learningclan.foodmanagement.entity;

/**
 * The request of updateAttentionUnit (no caller sets a field).
 */
public class UpdateAttentionUnitEntity {
}
