/*
 * Quintic ease-out curve, (t - 1)^5 + 1: it maps 0 to 0 and 1 to 1, and 0.5 to 0.96875.
 */
package app.picker.widget;

import android.view.animation.Interpolator;


public final class QuintOutInterpolator implements Interpolator {

    public static final QuintOutInterpolator INSTANCE = new QuintOutInterpolator();

    @Override
    public final float getInterpolation(float input) {
        --input;
        return input * input * input * input * input + 1.0F;
    }

}
