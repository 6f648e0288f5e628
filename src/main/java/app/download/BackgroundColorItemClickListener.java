/*
 * Colour-list click handler that paints the floating layout's background with the tapped row's
 * colour string.
 */
package app.download;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Floating settings: the picked colour string becomes the window's background colour.
 */
public class BackgroundColorItemClickListener implements OnItemClickListener {

    public final ConstraintLayout layout;

    public BackgroundColorItemClickListener(ConstraintLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The row item must be a String such as "#FF3B30". Color.parseColor throws
        // IllegalArgumentException for text it cannot read, and an item that is not a String fails
        // the cast.
        layout.setBackgroundColor(Color.parseColor((String) adapter.getData().get(position)));
    }
}
