package com.welsaza.streaming.a;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class e implements com.welsaza.streaming.c {

    public static Map<Long, e> a = Collections.synchronizedMap(new HashMap<Long, e>());

    private byte b;
    private byte c;
    private byte d;
    private byte e;
    private byte f;
    private boolean g;
    private int h;

    /**
     * Returns a shared instance per flag combination, so equal arguments give the same cached
     * object.
     */
    public static e a(byte isLeading, byte dependsOn, byte isDependedOn, byte hasRedundancy, byte paddingValue, boolean nonSyncSample, int degradationPriority) {
        // cache key packed from all flag values
        long key = (degradationPriority << 11) +
                ((long) ((dependsOn << 2) + isLeading + (isDependedOn << 4) + (hasRedundancy << 6)) + (paddingValue << 8)) +
                ((nonSyncSample ? 1 : 0) << 27);
        // Example: isLeading 0, dependsOn 2, isDependedOn 1, other bytes 0, sync sample, priority
        // 0 gives key 8 + 16 = 24.
        e sampleFlags = a.get(key);
        if (sampleFlags == null) {
            sampleFlags = new e();
            sampleFlags.b = isLeading;
            sampleFlags.c = dependsOn;
            sampleFlags.d = isDependedOn;
            sampleFlags.e = hasRedundancy;
            sampleFlags.f = paddingValue;
            sampleFlags.g = nonSyncSample;
            sampleFlags.h = degradationPriority;
            a.put(key, sampleFlags);
        }
        return sampleFlags;
    }

    public byte a() {
        return b;
    }

    /**
     * Setters change the cached instance itself, so every caller that got it from the cache sees
     * the change.
     */
    public void a(byte isLeading) {
        this.b = isLeading;
    }

    public byte b() {
        return c;
    }

    public void b(byte dependsOn) {
        this.c = dependsOn;
    }

    public byte c() {
        return d;
    }

    public void c(byte isDependedOn) {
        this.d = isDependedOn;
    }

    public byte d() {
        return e;
    }

    public void d(byte hasRedundancy) {
        this.e = hasRedundancy;
    }

    public byte e() {
        return f;
    }

    public void e(byte paddingValue) {
        this.f = paddingValue;
    }

    public boolean f() {
        return g;
    }

    /**
     * Inverse of f(): true for a sync sample.
     */
    public boolean g() {
        return !g;
    }

    public void a(boolean nonSyncSample) {
        this.g = nonSyncSample;
    }

    public int h() {
        return h;
    }

    public void a(int degradationPriority) {
        this.h = degradationPriority;
    }
}
