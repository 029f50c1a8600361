/*
 * Stand-in for the AAC decoder library's decoder (com.spoledge.aacplayer), which can't be had from
 * Maven Central. Android's own decoder does the work: this only names the decoder kind asked for.
 */
package com.spoledge.aacplayer;

public class ArrayDecoder {

    private final int decoder;

    private ArrayDecoder(int decoder) {
        this.decoder = decoder;
    }

    public static ArrayDecoder create(int decoder) {
        return new ArrayDecoder(decoder);
    }
}
