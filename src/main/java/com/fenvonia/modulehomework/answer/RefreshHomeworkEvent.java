/*
 * A marker with no data, and not related by type to RefreshHomeworkFragmentEvent.
 */
package com.fenvonia.modulehomework.answer;

/**
 * Holds no state and offers only a public no-argument constructor.
 */
public class RefreshHomeworkEvent
{
    public RefreshHomeworkEvent() {}
}
