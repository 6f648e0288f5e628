package app.picker.widget;

import android.view.animation.Interpolator;

import com.luck.picture.lib.widget.MScroller;

public final class QuintOutInterpolator implements Interpolator {

    public static final QuintOutInterpolator INSTANCE = new QuintOutInterpolator();

    /**
     * Quintic ease-out, (t-1)^5 + 1, maps 0 to 0 and 1 to 1. At 0.5 it gives 0.96875.
     */
    @Override
    public final float getInterpolation(float input) {
        int ignored = MScroller.a;
        --input;
        return input * input * input * input * input + 1.0F;
    }

}
