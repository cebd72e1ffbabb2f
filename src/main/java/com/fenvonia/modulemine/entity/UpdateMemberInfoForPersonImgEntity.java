/*
 * Request body for changing the avatar: the member's id and the address of the new image, which
 * usually comes from the URL of an upload reply.
 */
package com.fenvonia.modulemine.entity;

/**
 * Request body: the member and the address of their new avatar.
 */
public class UpdateMemberInfoForPersonImgEntity {

    private String memberId;
    private String memberImageId;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberImageId(String memberImageId) {
        this.memberImageId = memberImageId;
    }
}
