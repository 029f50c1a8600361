package com.welsaza.streaming;

/**
 * Marks the cached sample values: each instance is interned by its value.
 */
public interface InternedValue {
}
