package com.welsaza.streaming;

/**
 * Marks the cached sample values of {@code a}: each instance is interned by its value.
 */
public interface c {
}
