package com.b.a.c;

/**
 * The image loader's log.
 */
public final class L {

    private L() {
    }

    public static void e(Throwable ex) {
        com.nostra13.universalimageloader.utils.L.e(ex);
    }
}
