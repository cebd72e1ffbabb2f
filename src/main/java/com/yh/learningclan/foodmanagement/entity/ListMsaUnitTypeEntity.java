package com.yh.learningclan.foodmanagement.entity;

/**
 * The request of listMsaUnitType (no caller sets a field).
 */
public class ListMsaUnitTypeEntity {
}
