/*
 * On click, sets the given layout GONE so it disappears and frees its space, matching the close
 * listener; the activity argument is not stored.
 */
package tici.plate.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsaria.tici.tici_plate.TiciPlateActivity;

public class DismissLayoutClickListener   implements View.OnClickListener {

    public final ConstraintLayout layout;

    public DismissLayoutClickListener(TiciPlateActivity activity, ConstraintLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        layout.setVisibility(View.GONE);
    }
}
