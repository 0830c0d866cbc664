/*
 * Draws a one-colour icon for the current State and runs one repeating animator whose 0-to-1 phase
 * drives the loading arc and the playing bars. setState starts or stops that animator and redraws.
 * Attaching and detaching the view restart and stop it.
 */
package com.cybevia.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

/**
 * Voice sample button of the bot screens: a play triangle, a turning arc while the audio loads,
 * and three moving bars while it plays. Java so that Kotlin callers can use both
 * {@code view.state = ...} and {@code view.setState(...)}, as they do.
 */
public class AudioPlayView extends View {

    public enum State { PLAY, LOADING, PLAYING }

    /**
     * PLAY is the resting state and the only one drawn without animation.
     */
    private State state = State.PLAY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    /**
     * One cycle every 800 ms, repeating forever at an even speed. Each tick stores the phase and
     * redraws.
     */
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float phase;

    public AudioPlayView(Context context) {
        this(context, null);
    }

    public AudioPlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF4374"));
        paint.setStrokeCap(Paint.Cap.ROUND);
        animator.setDuration(800);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
        if (state == State.PLAY) {
            animator.cancel();
        } else if (!animator.isStarted()) {
            animator.start();
        }
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching cancels the animator, so a view shown again while loading or playing needs it
        // started here.
        if (state != State.PLAY && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(w, h);
        // Nothing is drawn before layout, or when padding leaves no room.
        if (size <= 0) return;
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        float r = size / 2f;
        switch (state) {
            case PLAY:
                paint.setStyle(Paint.Style.FILL);
                path.reset();
                // With r = 20 around (20, 20), the triangle runs through (11, 8), (32, 20) and
                // (11, 32), pointing right.
                path.moveTo(cx - r * 0.45f, cy - r * 0.6f);
                path.lineTo(cx + r * 0.6f, cy);
                path.lineTo(cx - r * 0.45f, cy + r * 0.6f);
                path.close();
                canvas.drawPath(path, paint);
                break;
            case LOADING:
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(r * 0.18f);
                rect.set(cx - r * 0.7f, cy - r * 0.7f, cx + r * 0.7f, cy + r * 0.7f);
                // A 270 degree arc whose start point turns once per animator cycle.
                canvas.drawArc(rect, phase * 360f, 270f, false, paint);
                break;
            case PLAYING:
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(r * 0.22f);
                for (int i = 0; i < 3; i++) {
                    // Each bar bounces out of step with its neighbours.
                    double t = (phase + i / 3.0) * 2 * Math.PI;
                    // abs(sin) peaks twice per cycle, so each bar grows and shrinks twice every
                    // 800 ms. Its half-height stays between 0.25r and 0.65r, which is 5 to 13 px
                    // when r = 20.
                    float half = r * (0.25f + 0.4f * (float) Math.abs(Math.sin(t)));
                    // The bars sit at -0.55r, 0 and +0.55r from the centre.
                    float x = cx + (i - 1) * r * 0.55f;
                    canvas.drawLine(x, cy - half, x, cy + half, paint);
                }
                break;
        }
    }
}
