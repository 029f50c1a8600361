/*
 * Declares the ImageSizeType enum with values normal, middle and small.
 */
package com.b.a.b.h;

public class ImageSpec{
    public static enum ImageSizeType{ normal, middle, small }
}
