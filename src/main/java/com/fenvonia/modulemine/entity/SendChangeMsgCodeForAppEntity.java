/*
 * Request body that asks for an SMS code; username carries the new mobile number the code is sent
 * to.
 */
package com.fenvonia.modulemine.entity;

/**
 * Request body: the new mobile the SMS code goes to.
 */
public class SendChangeMsgCodeForAppEntity {

    private String username;

    public void setUsername(String username) {
        this.username = username;
    }
}
