/*
 * Plain holder for a list of strings in data plus nowRole and resultCd, each read and written
 * through getters and setters.
 */
package com.fenvonia.extra.http.bean;

import java.util.List;

public class GetRegisteredRoleBean {

    private String nowRole;
    private String resultCd;
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public String getNowRole() {
        return nowRole;
    }

    public void setNowRole(String nowRole) {
        this.nowRole = nowRole;
    }

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }
}
