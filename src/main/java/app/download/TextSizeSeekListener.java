/*
 * Seek bar listener that turns progress into the floating text's size and echoes the progress in a
 * label.
 */
package app.download;

import android.app.Activity;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Floating settings: the bar's progress is the text size in px, set on the text in sp (rounded);
 * the label shows the raw progress.
 */
public class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final TextView textView;
    public final Activity activity;
    public final TextView valueText;

    public TextSizeSeekListener(TextView textView, Activity activity, TextView valueText) {
        this.textView = textView;
        this.activity = activity;
        this.valueText = valueText;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Divides by the screen density and adds 0.5 before truncating, which rounds to the
        // nearest sp. At density 2.75, progress 60 gives 21.8 + 0.5, stored as 22.
        textView.setTextSize((int) ((progress / activity.getResources().getDisplayMetrics().density) + 0.5f));
        valueText.setText(String.valueOf(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
