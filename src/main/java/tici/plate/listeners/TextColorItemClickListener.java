/*
 * Colours the script text with the colour string of the tapped item in a colour list.
 */
package tici.plate.listeners;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selsaria.tici.tici_plate.TiciPlateActivity;

public class TextColorItemClickListener  implements OnItemClickListener {

    public final TiciPlateActivity activity;

    public TextColorItemClickListener(TiciPlateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item must be a string that Color.parseColor accepts, such as "#RRGGBB"; anything
        // else fails the cast or throws IllegalArgumentException.
        activity.binding.scriptText.setTextColor(Color.parseColor((String) adapter.getData().get(position)));
    }
}
