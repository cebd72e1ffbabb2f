/*
 * One instance is built when the class loads, and both getters return it, so posting and
 * registering through either reach the same subscribers.
 */
package com.fenvonia.librarycommon.bus;

import com.squareup.otto.Bus;

/**
 * The app's one event bus (Otto): every screen posts and subscribes on this instance.
 */
public class EventBus extends Bus {

    private static final EventBus INSTANCE = new EventBus();

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public static EventBus getDefault() {
        return INSTANCE;
    }
}
