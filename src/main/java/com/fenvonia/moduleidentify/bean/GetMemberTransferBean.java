/*
 * Read-only reply holder for a transfer candidate: memberRoleId and memberName name the person,
 * and four check strings say what they already are. A check holds only when it equals "0", so an
 * unset (null) check never holds.
 */
package com.fenvonia.moduleidentify.bean;

/**
 * The person the rights would go to, and what they are already (getMemberTransfer.json): each check is "0" when it holds.
 */
public class GetMemberTransferBean {

    private String resultCd;
    private String memberRoleId;
    private String memberName;
    private String checkMemberType;
    private String checkMemberCert;
    private String checkLicenseNumber;
    private String checkPremium;

    public String getResultCd() {
        return resultCd;
    }

    public String getMemberRoleId() {
        return memberRoleId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getCheckMemberType() {
        return checkMemberType;
    }

    public String getCheckMemberCert() {
        return checkMemberCert;
    }

    public String getCheckLicenseNumber() {
        return checkLicenseNumber;
    }

    public String getCheckPremium() {
        return checkPremium;
    }
}
