// Part of the particle emitter stand-in (see ParticleSystem): scales a particle from initial to
// final between startMs and endMs of its life.
package com.plattysoft.leonids.modifiers;

public class ScaleModifier implements ParticleModifier {
    private final float initial, last;
    private final long startMs, endMs;

    public ScaleModifier(float initial, float last, long startMs, long endMs) {
        this.initial = initial;
        this.last = last;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public float scaleAt(long age, float scale) {
        if (age <= startMs) {
            return initial;
        }
        if (age >= endMs) {
            return last;
        }
        return initial + (last - initial) * (age - startMs) / (endMs - startMs);
    }
}
