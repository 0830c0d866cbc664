/*
 * Draws a round button by hand. It paints a filled background circle, then two bars or a
 * right-pointing triangle in the button colour, depending on playing. While loading, and only if
 * hasProgress is on, it adds a 90° stroke arc whose start angle comes from a repeating animator.
 * play, pause and setLoading only change flags or the animator and then invalidate, and onDraw
 * reads the current flags and angle on each frame.
 */
package com.cybevia.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.cybevia.R;

/**
 * Round play/pause button of the players: two bars while playing, a triangle while paused, a
 * turning arc around it while the track loads. Colours and sizes come from the PlayPauseView
 * attributes. Java so that Kotlin callers can use both {@code isPlaying} and {@code isPlaying()}.
 */
public class PlayPauseView extends View {

    private boolean playing;
    private boolean loading;
    private final int bgColor;
    private final int btnColor;
    private final int loadingColor;
    private final float gapWidth;
    private final float spacePadding;
    private final float borderWidth;
    private final boolean hasProgress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    /**
     * One cycle is one full turn; the constructor makes it repeat forever at a linear pace, so the
     * arc turns at a steady speed.
     */
    private final ValueAnimator spin = ValueAnimator.ofFloat(0f, 360f);
    private float angle;

    public PlayPauseView(Context context) {
        this(context, null);
    }

    public PlayPauseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        // Each attribute falls back to a default when it is absent; dimension defaults are in dp,
        // e.g. 12 dp of padding is 24 px at density 2.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PlayPauseView);
        bgColor = a.getColor(R.styleable.PlayPauseView_bg_color, Color.WHITE);
        btnColor = a.getColor(R.styleable.PlayPauseView_btn_color, Color.BLACK);
        loadingColor = a.getColor(R.styleable.PlayPauseView_loadingColor, Color.parseColor("#FF4374"));
        gapWidth = a.getDimension(R.styleable.PlayPauseView_gap_width, 4 * dp);
        spacePadding = a.getDimension(R.styleable.PlayPauseView_space_padding, 12 * dp);
        borderWidth = a.getDimension(R.styleable.PlayPauseView_border_width, 2 * dp);
        hasProgress = a.getBoolean(R.styleable.PlayPauseView_hasProgress, true);
        spin.setDuration(a.getInt(R.styleable.PlayPauseView_anim_duration, 1000));
        a.recycle();
        spin.setRepeatCount(ValueAnimator.INFINITE);
        spin.setInterpolator(new LinearInterpolator());
        spin.addUpdateListener(v -> {
            angle = (float) v.getAnimatedValue();
            invalidate();
        });
    }

    public boolean isPlaying() {
        return playing;
    }

    public void play() {
        playing = true;
        invalidate();
    }

    public void pause() {
        playing = false;
        invalidate();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        if (loading && hasProgress) {
            // Skipping start while the animator runs keeps a repeated setLoading(true) from
            // restarting the arc at 0°.
            if (!spin.isStarted()) spin.start();
        } else {
            // This branch also covers loading with hasProgress off, so in that case no arc turns
            // and none is drawn.
            spin.cancel();
        }
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        spin.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) return;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = size / 2f;
        // The paint is shared, and the loading branch leaves it in stroke mode, so fill is set
        // again at the start of every draw.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(bgColor);
        canvas.drawCircle(cx, cy, r, paint);
        // Half the icon's height, never below 30% of the radius: a 100 px view with 24 px padding
        // gives r 50 and half = max(26, 15) = 26.
        float half = Math.max(r - spacePadding, r * 0.3f);
        paint.setColor(btnColor);
        if (playing) {
            // With half 26 and gap 8, each bar is (52 − 8) / 3 ≈ 14.7 px wide and 52 px tall, one
            // on each side of the gap.
            float barW = (2 * half - gapWidth) / 3f;
            canvas.drawRect(cx - gapWidth / 2f - barW, cy - half, cx - gapWidth / 2f, cy + half, paint);
            canvas.drawRect(cx + gapWidth / 2f, cy - half, cx + gapWidth / 2f + barW, cy + half, paint);
        } else {
            path.reset();
            // The triangle's back edge sits 0.7 × half left of centre and its tip half to the
            // right, e.g. from cx − 18.2 to cx + 26.
            path.moveTo(cx - half * 0.7f, cy - half);
            path.lineTo(cx + half, cy);
            path.lineTo(cx - half * 0.7f, cy + half);
            path.close();
            canvas.drawPath(path, paint);
        }
        if (loading && hasProgress) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            paint.setColor(loadingColor);
            // The arc's box is inset by the stroke width so the ring stays inside the circle.
            rect.set(cx - r + borderWidth, cy - r + borderWidth, cx + r - borderWidth, cy + r - borderWidth);
            canvas.drawArc(rect, angle, 90f, false, paint);
        }
    }
}
