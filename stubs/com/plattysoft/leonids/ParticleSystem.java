// Stand-in for the Leonids particle library (com.plattysoft.leonids.ParticleSystem), which Maven
// Central does not serve: a small emitter with the members the app calls. It adds a view to the
// given layout and, frame by frame on the main thread, emits copies of the drawable at a rate from
// a point given in screen pixels, moves them under their acceleration (dp per ms², angle in
// degrees, 0 = right, 90 = down), turns, scales and fades them, and drops each after its time to
// live. The view leaves the layout once nothing is left to draw.
package com.plattysoft.leonids;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.plattysoft.leonids.modifiers.ParticleModifier;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class ParticleSystem {
    private static final long FRAME_MS = 16;

    private static class Particle {
        float x, y, ax, ay, rotation, rotationSpeed;
        long born;
    }

    private final ViewGroup parent;
    private final int maxParticles;
    private final Drawable drawable;
    private final long timeToLive;
    private final float density;
    private final List<ParticleModifier> modifiers = new ArrayList<ParticleModifier>();
    private final List<Particle> particles = new ArrayList<Particle>();
    private final Random random = new Random();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private float accelX, accelY, moduleMin, moduleMax, rotationMin, rotationMax;
    private int angleMin, angleMax;
    private long fadeOut;
    private boolean emitting, running;
    private float emitX, emitY;
    private int perSecond, emitted;
    private long emitStart;
    private ParticleView view;

    public ParticleSystem(ViewGroup parent, int maxParticles, Drawable drawable, long timeToLive) {
        this.parent = parent;
        this.maxParticles = maxParticles;
        this.drawable = drawable.mutate();
        this.timeToLive = timeToLive;
        this.density = parent.getResources().getDisplayMetrics().density;
    }

    public ParticleSystem setAcceleration(float acceleration, int angle) {
        accelX = (float) (acceleration * density * Math.cos(Math.toRadians(angle)));
        accelY = (float) (acceleration * density * Math.sin(Math.toRadians(angle)));
        return this;
    }

    public ParticleSystem setAccelerationModuleAndAndAngleRange(float minModule, float maxModule, int minAngle, int maxAngle) {
        moduleMin = minModule;
        moduleMax = maxModule;
        angleMin = minAngle;
        angleMax = maxAngle;
        return this;
    }

    public ParticleSystem setRotationSpeedRange(float minDegreesPerSecond, float maxDegreesPerSecond) {
        rotationMin = minDegreesPerSecond;
        rotationMax = maxDegreesPerSecond;
        return this;
    }

    public ParticleSystem addModifier(ParticleModifier modifier) {
        modifiers.add(modifier);
        return this;
    }

    public ParticleSystem setFadeOut(long milliseconds) {
        fadeOut = milliseconds;
        return this;
    }

    public void emit(int x, int y, int particlesPerSecond) {
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        emitX = x - location[0];
        emitY = y - location[1];
        perSecond = particlesPerSecond;
        emitted = 0;
        emitStart = SystemClock.uptimeMillis();
        emitting = true;
        if (view == null) {
            view = new ParticleView(parent.getContext());
            parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (!running) {
            running = true;
            handler.post(frame);
        }
    }

    public void stopEmitting() {
        emitting = false;
    }

    public void cancel() {
        emitting = false;
        particles.clear();
        stop();
    }

    private void stop() {
        running = false;
        handler.removeCallbacks(frame);
        if (view != null) {
            parent.removeView(view);
            view = null;
        }
    }

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            for (Iterator<Particle> it = particles.iterator(); it.hasNext(); ) {
                if (now - it.next().born >= timeToLive) {
                    it.remove();
                }
            }
            while (emitting && emitted <= (now - emitStart) * perSecond / 1000) {
                emitted++;
                if (particles.size() < maxParticles) {
                    particles.add(newParticle(now));
                }
            }
            if (!emitting && particles.isEmpty()) {
                stop();
                return;
            }
            view.invalidate();
            handler.postDelayed(this, FRAME_MS);
        }
    };

    private Particle newParticle(long now) {
        Particle p = new Particle();
        double angle = Math.toRadians(angleMin + random.nextFloat() * (angleMax - angleMin));
        float module = (moduleMin + random.nextFloat() * (moduleMax - moduleMin)) * density;
        p.x = emitX;
        p.y = emitY;
        p.ax = accelX + (float) (module * Math.cos(angle));
        p.ay = accelY + (float) (module * Math.sin(angle));
        p.rotation = random.nextFloat() * 360;
        p.rotationSpeed = rotationMin + random.nextFloat() * (rotationMax - rotationMin);
        p.born = now;
        return p;
    }

    private class ParticleView extends View {
        ParticleView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            long now = SystemClock.uptimeMillis();
            int w = drawable.getIntrinsicWidth() / 2, h = drawable.getIntrinsicHeight() / 2;
            drawable.setBounds(-w, -h, w, h);
            for (Particle p : particles) {
                long age = now - p.born;
                float scale = 1;
                // Here a modifier can only give a scale, chained from 1 through each modifier in
                // turn; in Leonids a modifier acts on the particle itself, so it can change alpha
                // and more.
                for (ParticleModifier modifier : modifiers) {
                    scale = modifier.scaleAt(age, scale);
                }
                long left = timeToLive - age;
                drawable.setAlpha(fadeOut > 0 && left < fadeOut ? (int) (255 * left / fadeOut) : 255);
                canvas.save();
                canvas.translate(p.x + p.ax * age * age / 2, p.y + p.ay * age * age / 2);
                canvas.rotate(p.rotation + p.rotationSpeed * age / 1000);
                canvas.scale(scale, scale);
                drawable.draw(canvas);
                canvas.restore();
            }
        }
    }
}
