package com.fenvonia.extra.event;

/**
 * Holds one public boolean, set at construction and changeable later.
 */
public class VisibleFlag {
    public boolean visible;

    public VisibleFlag(boolean visible) {
        this.visible = visible;
    }
}
