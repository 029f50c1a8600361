/*
 * Keeps one shared SampleFlags object per combination of sample flag values, looked up in a static
 * synchronized map by a long key packed from all seven fields. valueOf builds and stores an
 * instance only when the key is missing. The getters and setters then read and write that shared
 * object.
 */
package com.welsaza.streaming;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class SampleFlags implements InternedValue {

    /**
     * valueOf adds an entry here on each lookup that misses.
     */
    public static Map<Long, SampleFlags> cache = Collections.synchronizedMap(new HashMap<Long, SampleFlags>());

    private byte isLeading;
    private byte dependsOn;
    private byte isDependedOn;
    private byte hasRedundancy;
    private byte paddingValue;
    private boolean nonSyncSample;
    private int degradationPriority;

    /**
     * Returns a shared instance per flag combination, so equal arguments give the same cached
     * object.
     */
    public static SampleFlags valueOf(byte isLeading, byte dependsOn, byte isDependedOn, byte hasRedundancy, byte paddingValue, boolean nonSyncSample, int degradationPriority) {
        // cache key packed from all flag values
        long key = (degradationPriority << 11) +
                ((long) ((dependsOn << 2) + isLeading + (isDependedOn << 4) + (hasRedundancy << 6)) + (paddingValue << 8)) +
                ((nonSyncSample ? 1 : 0) << 27);
        // Example: isLeading 0, dependsOn 2, isDependedOn 1, other bytes 0, sync sample, priority
        // 0 gives key 8 + 16 = 24.
        SampleFlags sampleFlags = cache.get(key);
        // Bit positions in the key are isLeading at 0, dependsOn at 2, isDependedOn at 4,
        // hasRedundancy at 6, paddingValue at 8, degradationPriority at 11 and the non-sync flag
        // at 27. For example, hasRedundancy 1, priority 1 and a non-sync sample give 64 + 2048 +
        // 134217728 = 134219840.
        if (sampleFlags == null) {
            sampleFlags = new SampleFlags();
            sampleFlags.isLeading = isLeading;
            sampleFlags.dependsOn = dependsOn;
            sampleFlags.isDependedOn = isDependedOn;
            sampleFlags.hasRedundancy = hasRedundancy;
            sampleFlags.paddingValue = paddingValue;
            sampleFlags.nonSyncSample = nonSyncSample;
            sampleFlags.degradationPriority = degradationPriority;
            // Stored under the key computed above, so the next call with the same arguments
            // returns this same object.
            cache.put(key, sampleFlags);
        }
        return sampleFlags;
    }

    public byte getIsLeading() {
        return isLeading;
    }

    /**
     * Setters change the cached instance itself, so every caller that got it from the cache sees
     * the change.
     */
    public void setIsLeading(byte isLeading) {
        this.isLeading = isLeading;
    }

    public byte getDependsOn() {
        return dependsOn;
    }

    public void setDependsOn(byte dependsOn) {
        this.dependsOn = dependsOn;
    }

    public byte getIsDependedOn() {
        return isDependedOn;
    }

    public void setIsDependedOn(byte isDependedOn) {
        this.isDependedOn = isDependedOn;
    }

    public byte getHasRedundancy() {
        return hasRedundancy;
    }

    public void setHasRedundancy(byte hasRedundancy) {
        this.hasRedundancy = hasRedundancy;
    }

    public byte getPaddingValue() {
        return paddingValue;
    }

    public void setPaddingValue(byte paddingValue) {
        this.paddingValue = paddingValue;
    }

    public boolean isNonSyncSample() {
        return nonSyncSample;
    }

    /**
     * Inverse of isNonSyncSample(): true for a sync sample.
     */
    public boolean isSyncSample() {
        return !nonSyncSample;
    }

    public void setNonSyncSample(boolean nonSyncSample) {
        this.nonSyncSample = nonSyncSample;
    }

    public int getDegradationPriority() {
        return degradationPriority;
    }

    public void setDegradationPriority(int degradationPriority) {
        this.degradationPriority = degradationPriority;
    }
}
