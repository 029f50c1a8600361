package com.torrorex.faceswaper.util;

public class StringUtils {

    /**
     * Null and "" count as empty.
     */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
