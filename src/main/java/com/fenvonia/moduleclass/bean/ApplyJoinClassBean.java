/*
 * Has the same resultCd and resultMsg as ResultBean plus isOpen, all Strings with getters only, so
 * nothing in this class can set them.
 */
package com.fenvonia.moduleclass.bean;

/**
 * Reply of applyJoinClass.json: isOpen "1" when the member joined at once, else the request waits
 * for the head teacher.
 */
public class ApplyJoinClassBean {
    private String resultCd;
    private String resultMsg;
    private String isOpen;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getIsOpen() {
        return isOpen;
    }
}
