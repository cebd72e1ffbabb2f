package com.fenvonia.modulemine.bean;

/**
 * The member's orders (listMyOrder.json); the app reads nothing from it.
 */
public class ListMyOrderBean {
}
