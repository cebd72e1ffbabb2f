/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.fenvonia.extra.event;

public class ModelStubA {
}
