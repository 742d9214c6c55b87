// Replacement for SpinKit's Sprite: a Drawable that loops its own animation while started.
package com.github.ybq.android.spinkit.sprite;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * Unlike SpinKit's Sprite, which drives each style with its own ValueAnimator, this stub redraws
 * every 16 ms through scheduleSelf and takes progress from one fixed 1400 ms cycle.
 */
public abstract class Sprite extends Drawable implements Animatable, Runnable {
    private static final long CYCLE_MS = 1400;
    private static final long FRAME_MS = 16;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;
    private long startTime;

    public Sprite() {
        paint.setColor(Color.WHITE);
    }

    /**
     * Draws the frame at progress, which runs from 0 to 1 over one cycle.
     */
    protected abstract void drawFrame(Canvas canvas, Paint paint, float progress);

    @Override
    public void draw(Canvas canvas) {
        long elapsed = running ? SystemClock.uptimeMillis() - startTime : 0;
        drawFrame(canvas, paint, elapsed % CYCLE_MS / (float) CYCLE_MS);
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            startTime = SystemClock.uptimeMillis();
            run();
        }
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    /**
     * Redraws and asks for the next frame.
     */
    @Override
    public void run() {
        invalidateSelf();
        scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
