// Part of the particle emitter stand-in (see ParticleSystem): changes a particle as it ages.
package com.plattysoft.leonids.modifiers;

public interface ParticleModifier {
    /** Returns the particle's scale at the given age in milliseconds. */
    float scaleAt(long age, float scale);
}
