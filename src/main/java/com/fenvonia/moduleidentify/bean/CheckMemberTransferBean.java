/*
 * Read-only reply holder for resultCd and checkMemberTransfer, which stay null and false while
 * unset.
 */
package com.fenvonia.moduleidentify.bean;

/**
 * Whether leaving the unit first asks to hand the member's rights on (checkMemberTransfer.json).
 */
public class CheckMemberTransferBean {

    private String resultCd;
    private boolean checkMemberTransfer;

    public String getResultCd() {
        return resultCd;
    }

    public boolean isCheckMemberTransfer() {
        return checkMemberTransfer;
    }
}
