package com.b.a.b.f;

/**
 * Something an image is loaded into; a size of 0 or less means unknown.
 */
public interface ImageAware {
    int getMaxWidth();

    int getMaxHeight();
}
