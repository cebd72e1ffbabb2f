package com.fenvonia.modulemine.bean;

/**
 * The logout reply; the app reads nothing from it.
 */
public class LogoutBean {
}
