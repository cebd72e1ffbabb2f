/*
 * Carries a single boolean that is fixed at construction, so a posted event cannot change while
 * subscribers read it.
 */
package com.yh.learningclan.foodmanagement.event;

/**
 * Posted by RegulatoryUnitFragment when it switches between the list of supervision institutes
 * and one institute's enterprises, so the host can name its tab after what is shown.
 */
public class RegulatoryUnitEvent {
    private final boolean enterprise;

    public RegulatoryUnitEvent(boolean enterprise) {
        this.enterprise = enterprise;
    }

    public boolean isEnterprise() {
        return enterprise;
    }
}
