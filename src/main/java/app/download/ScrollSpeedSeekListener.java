/*
 * Seek bar listener that turns progress into the shared FloatDialogs.scrollDelay and echoes the
 * progress in a label.
 */
package app.download;

import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Floating settings' speed bar (seekBar_line_spacing): a higher value means a shorter delay
 * between scroll steps; the label shows the raw progress.
 */
public class ScrollSpeedSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final TextView valueText;

    public ScrollSpeedSeekListener(TextView valueText) {
        this.valueText = valueText;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The mapping is inverted: progress 80 gives a delay of 20 and progress 0 a delay of 100.
        // At 50, the reset value, progress and delay are equal.
        FloatDialogs.scrollDelay = 100 - progress;
        valueText.setText(String.valueOf(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
