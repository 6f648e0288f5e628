package app.download;

import android.app.Activity;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Floating settings' second reset button; the same reset as StyleAdjustListener, as the plate's
 * two reset buttons are the same.
 */
public class StyleApplyListener extends StyleAdjustListener {

    public StyleApplyListener(TextView messageTextView, Activity activity, ConstraintLayout layout,
                              SeekBar textSizeBar, TextView textSizeText, SeekBar speedBar, TextView speedText,
                              SeekBar alphaBar, TextView alphaText) {
        super(messageTextView, activity, layout, textSizeBar, textSizeText, speedBar, speedText, alphaBar, alphaText);
    }
}
