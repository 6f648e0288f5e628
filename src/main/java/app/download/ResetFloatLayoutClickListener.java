/*
 * Subclass of ResetFloatStyleClickListener that adds nothing. It takes the same activity and eight
 * views in the same order and passes them unchanged to the parent, so a click performs exactly the
 * parent's reset.
 */
package app.download;

import android.app.Activity;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Floating settings' second reset button; the same reset as ResetFloatStyleClickListener, as the
 * plate's two reset buttons are the same.
 */
public class ResetFloatLayoutClickListener extends ResetFloatStyleClickListener {

    public ResetFloatLayoutClickListener(TextView messageTextView, Activity activity, ConstraintLayout layout,
                                         SeekBar textSizeBar, TextView textSizeText, SeekBar speedBar, TextView speedText,
                                         SeekBar alphaBar, TextView alphaText) {
        super(messageTextView, activity, layout, textSizeBar, textSizeText, speedBar, speedText, alphaBar, alphaText);
    }
}
