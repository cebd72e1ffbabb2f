/*
 * Carries one public boolean flag, set by the constructor and mutable.
 */
package com.fenvonia.extra.event;

public class EnabledFlag {
    public boolean enabled;

    public EnabledFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
