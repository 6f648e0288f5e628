/*
 * Restores the plate's default text colour, text size, scroll delay, background colour and
 * opacity, then moves the three sliders and their labels to match.
 */
package tici.plate.listeners;

import android.graphics.Color;
import android.view.View;

import com.selsaria.tici.R;
import com.selsaria.tici.tici_plate.TiciPlateActivity;

public class ResetPlateLayoutClickListener   implements View.OnClickListener {

    public final TiciPlateActivity activity;

    public ResetPlateLayoutClickListener(TiciPlateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.scriptText.setTextColor(activity.getResources().getColor(R.color.text_white));
        activity.binding.scriptText.setTextSize(20);
        activity.scrollDelay = 50;
        activity.binding.plateBackground.setBackgroundColor(Color.parseColor("#393C57"));
        activity.binding.plateBackground.setAlpha(1f);
        // getTextSize returns pixels, so on a density-2 screen the size 20 gives progress 40. The
        // text size listener divides by density and rounds, which maps it back to 20.
        activity.binding.settingsPanel.textSizeSeekBar.setProgress((int) activity.binding.scriptText.getTextSize());
        // The speed slider gets the delay value 50. Under the inverted mapping this gives a delay
        // of 100 - 50, which is the same 50.
        activity.binding.settingsPanel.speedSeekBar.setProgress(activity.scrollDelay);
        activity.binding.settingsPanel.alphaSeekBar.setProgress(100);
        activity.binding.settingsPanel.textSizeValueText.setText(activity.binding.settingsPanel.textSizeSeekBar.getProgress() + "");
        activity.binding.settingsPanel.speedValueText.setText(activity.binding.settingsPanel.speedSeekBar.getProgress() + "");
        activity.binding.settingsPanel.alphaValueText.setText(activity.binding.settingsPanel.alphaSeekBar.getProgress() + "");
    }
}
