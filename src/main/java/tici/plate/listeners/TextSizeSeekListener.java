/*
 * Sets the script text size from its slider and echoes the slider value in the label.
 */
package tici.plate.listeners;

import android.widget.SeekBar;

import com.selsaria.tici.tici_plate.TiciPlateActivity;

public class TextSizeSeekListener  implements SeekBar.OnSeekBarChangeListener {

    public final TiciPlateActivity activity;

    public TextSizeSeekListener(TiciPlateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is divided by screen density and rounded half up before setTextSize: 45 at
        // density 2 gives 22.5 + 0.5, which is cast to 23.
        activity.binding.scriptText.setTextSize((int) ((progress / activity.getResources().getDisplayMetrics().density) + 0.5f));
        activity.binding.settingsPanel.textSizeValueText.setText(progress + "");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
