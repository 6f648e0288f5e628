/*
 * Colour-list click handler that sets the tapped row's colour string as the text colour of the
 * given view.
 */
package app.download;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Floating settings: the picked colour string becomes the window's text colour.
 */
public class ColorItemClickListener implements OnItemClickListener {

    public final TextView textView;

    public ColorItemClickListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Same rule as the background picker: items must be Strings that Color.parseColor
        // understands, e.g. "#34C759".
        textView.setTextColor(Color.parseColor((String) adapter.getData().get(position)));
    }
}
