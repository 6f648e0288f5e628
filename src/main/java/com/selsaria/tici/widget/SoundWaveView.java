/*
 * Draws 40 bars from a ring buffer of the latest volumes. addVolume clamps each value and stores
 * it at count mod 40. onDraw reads the last 40 values from oldest to newest, left-padded with
 * zeros while fewer exist.
 */
package com.selsaria.tici.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The wave of the voice recording: one bar a volume value, the newest on the right.
 */
public class SoundWaveView extends View {
    private static final int BARS = 40;
    private final int[] volumes = new int[BARS];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;

    public SoundWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#3F6FD8"));
    }

    /** Adds a volume, 0 to 100. */
    public void addVolume(int percent) {
        volumes[count % BARS] = Math.max(0, Math.min(100, percent));
        count++;
        invalidate();
    }

    public void clear() {
        count = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = getWidth() / (float) BARS;
        float middle = getHeight() / 2f;
        int shown = Math.min(count, BARS);
        for (int i = 0; i < BARS; i++) {
            // With count 3, bars 0 to 36 are 0 and bar 37 reads slot (3 - 40 + 37) % 40 = 0. With
            // count 45, bar 0 reads slot 5, the oldest value kept. The index is never negative.
            int volume = i < BARS - shown ? 0 : volumes[(count - BARS + i) % BARS];
            // A minimum half height of 2 px keeps silent bars visible.
            float half = Math.max(2f, middle * volume / 100f);
            canvas.drawRect(i * step + step / 4, middle - half, i * step + step * 3 / 4, middle + half, paint);
        }
    }
}
