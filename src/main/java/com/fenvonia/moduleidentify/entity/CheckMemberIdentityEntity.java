package com.fenvonia.moduleidentify.entity;

/**
 * Body of checkMemberIdentity.json; nothing in the app sends one.
 */
public class CheckMemberIdentityEntity {

}
