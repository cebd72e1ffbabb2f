package com.yh.learningclan.foodmanagement.event;

/**
 * Posted when a member has been removed from a unit (UnitPersonnelActivity's 解除).
 */
public class MemberRemovedEvent {
}
