package com.welsaza.streaming.a;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class b implements com.welsaza.streaming.c {

    public static Map<Integer, b> a = Collections.synchronizedMap(new HashMap<Integer, b>());

    private int b;

    /**
     * Returns the single cached instance for this value, creating and storing it on first request.
     */
    public static b a(int value) {
        b entry = a.get(value);
        if (entry == null) {
            entry = new b();
            entry.b = value;
            a.put(value, entry);
        }
        return entry;
    }

    public int a() {
        return b;
    }
}
