package com.fenvonia.modulemine.entity;

/**
 * Request body of listMyOrder.json; the app sets nothing on it.
 */
public class ListMyOrderEntity {
}
