/*
 * Drives the plate background's opacity from the alpha slider and shows the slider value in the
 * panel label.
 */
package tici.plate.listeners;

import android.widget.SeekBar;

import com.selsaria.tici.tici_plate.TiciPlateActivity;

public class BackgroundAlphaSeekListener   implements SeekBar.OnSeekBarChangeListener {

    public final TiciPlateActivity activity;

    public BackgroundAlphaSeekListener(TiciPlateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is read as a percent, so 75 gives alpha 0.75; the float divisor keeps integer
        // division from truncating it to 0.
        activity.binding.plateBackground.setAlpha(progress / 100f);
        activity.binding.settingsPanel.alphaValueText.setText(progress + "");

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
