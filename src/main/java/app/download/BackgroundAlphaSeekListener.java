/*
 * Seek bar listener that turns progress into the floating layout's alpha and echoes the number in
 * a label, on every change, whether it comes from the user or from code.
 */
package app.download;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Floating settings: the window's background alpha is progress / 100; the label shows the raw
 * progress.
 */
public class BackgroundAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final ConstraintLayout layout;
    public final TextView valueText;

    public BackgroundAlphaSeekListener(ConstraintLayout layout, TextView valueText) {
        this.layout = layout;
        this.valueText = valueText;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Float division: progress 40 gives alpha 0.4 and 100 gives fully opaque 1, while integer
        // division would give 0 for every value below 100.
        layout.setAlpha(progress / 100f);
        valueText.setText(String.valueOf(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
