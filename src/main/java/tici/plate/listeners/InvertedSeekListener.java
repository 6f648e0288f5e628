/*
 * Turns the speed slider into the activity's scroll delay and shows the slider value in the panel
 * label.
 */
package tici.plate.listeners;

import android.widget.SeekBar;

import com.selsaria.tici.tici_plate.TiciPlateActivity;

public class InvertedSeekListener   implements SeekBar.OnSeekBarChangeListener {

    public final TiciPlateActivity activity;

    public InvertedSeekListener(TiciPlateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Higher slider value means a shorter delay
        activity.scrollDelay = 100 - progress;
        // The label shows progress, not the delay: progress 70 displays "70" while scrollDelay
        // becomes 30.
        activity.binding.settingsPanel.speedValueText.setText(progress + "");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
