/*
 * Wraps one public boolean, set at construction and changeable later.
 */
package com.fenvonia.extra.event;

public class ActiveFlag {
    public boolean enabled;

    public ActiveFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
