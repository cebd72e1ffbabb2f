/*
 * Holds the saved logins as a list of user name and password pairs, with plain getters and setters
 * that do no checks. The list is null until it is set.
 */
package com.fenvonia.extra.bean;

import java.util.List;

/**
 * The logins saved on this device (permanent pref "UUSERNAME").
 */
public class ULoginListBean {

    private List<ULoginBean> uLoginBeanList;

    public List<ULoginBean> getuLoginBeanList() {
        return uLoginBeanList;
    }

    public void setuLoginBeanList(List<ULoginBean> uLoginBeanList) {
        this.uLoginBeanList = uLoginBeanList;
    }

    /**
     * Declared as a static nested class, so entries can be created without an outer
     * ULoginListBean.
     */
    public static class ULoginBean {
        private String uUserName;
        private String uPassword;

        public String getuUserName() {
            return uUserName;
        }

        public void setuUserName(String uUserName) {
            this.uUserName = uUserName;
        }

        public String getuPassword() {
            return uPassword;
        }

        public void setuPassword(String uPassword) {
            this.uPassword = uPassword;
        }
    }
}
