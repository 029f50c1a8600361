/*
 * Gives one shared holder object per int: valueOf looks the int up in a process-wide synchronized
 * map and, on a miss, makes a holder, stores it and returns it.
 */
package com.welsaza.streaming;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class InternedInt implements InternedValue {

    public static Map<Integer, InternedInt> cache = Collections.synchronizedMap(new HashMap<Integer, InternedInt>());

    private int value;

    public static InternedInt valueOf(int value) {
        InternedInt entry = cache.get(value);
        if (entry == null) {
            entry = new InternedInt();
            entry.value = value;
            cache.put(value, entry);
        }
        return entry;
    }

    public int getValue() {
        return value;
    }
}
