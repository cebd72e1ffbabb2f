package com.yh.learningclan.foodmanagement.event;

/**
 * Posted by EmployedActivity when its already selected unit tab is tapped again.
 */
public class RegulatoryUnitReselectEvent {
}
