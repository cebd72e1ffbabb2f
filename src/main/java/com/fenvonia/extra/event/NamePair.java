/*
 * Holds a public, mutable key and value string pair set by the constructor.
 */
package com.fenvonia.extra.event;

public class NamePair {
    public String key;
    public String value;
    public NamePair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
