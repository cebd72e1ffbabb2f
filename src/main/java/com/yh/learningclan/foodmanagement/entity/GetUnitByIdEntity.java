package com.yh.learningclan.foodmanagement.entity;

/**
 * The request of getUnitById (no caller sets a field).
 */
public class GetUnitByIdEntity {
}
