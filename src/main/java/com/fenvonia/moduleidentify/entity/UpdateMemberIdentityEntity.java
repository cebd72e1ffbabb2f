package com.fenvonia.moduleidentify.entity;

/**
 * Body of updateMemberIdentity.json; nothing in the app sends one.
 */
public class UpdateMemberIdentityEntity {

}
