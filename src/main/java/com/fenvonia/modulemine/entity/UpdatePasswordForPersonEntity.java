/*
 * Request body for changing the password. It has setters only, and its fields are sent under the
 * names oldpassword and newpassword.
 */
package com.fenvonia.modulemine.entity;

/**
 * Request body: the current and the new password.
 */
public class UpdatePasswordForPersonEntity {

    private String oldpassword;
    private String newpassword;

    public void setOldpassword(String oldpassword) {
        this.oldpassword = oldpassword;
    }

    public void setNewpassword(String newpassword) {
        this.newpassword = newpassword;
    }
}
