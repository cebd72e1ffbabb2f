/*
 * Holds one count as text, with no result code, so parse it before comparing it with zero.
 */
package com.fenvonia.modulecourse.bean;

/**
 * Reply of countTeachingNew.json: how many course items are new to the member.
 */
public class CountTeachingNewBean {

    private String count;

    public String getCount() {
        return count;
    }
}
