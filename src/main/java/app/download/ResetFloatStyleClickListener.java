/*
 * Click handler that restores the floating window's look and then moves the three seek bars to
 * match, so the bars' own listeners and the labels agree with the restored values. It writes the
 * shared static FloatDialogs.scrollDelay, which ScrollSpeedSeekListener also writes.
 */
package app.download;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsaria.tici.R;

/**
 * Floating settings: puts the window's text and background back to their defaults (white 20 sp
 * text, delay 50 ms, background #393C57, opaque) and moves the bars and labels with them.
 */
public class ResetFloatStyleClickListener implements View.OnClickListener {

    public final TextView messageTextView;
    public final Activity activity;
    public final ConstraintLayout layout;
    public final SeekBar textSizeBar;
    public final TextView textSizeText;
    public final SeekBar speedBar;
    public final TextView speedText;
    public final SeekBar alphaBar;
    public final TextView alphaText;

    public ResetFloatStyleClickListener(TextView messageTextView, Activity activity, ConstraintLayout layout,
                                        SeekBar textSizeBar, TextView textSizeText, SeekBar speedBar, TextView speedText,
                                        SeekBar alphaBar, TextView alphaText) {
        this.messageTextView = messageTextView;
        this.activity = activity;
        this.layout = layout;
        this.textSizeBar = textSizeBar;
        this.textSizeText = textSizeText;
        this.speedBar = speedBar;
        this.speedText = speedText;
        this.alphaBar = alphaBar;
        this.alphaText = alphaText;
    }

    @Override
    public void onClick(View view) {
        messageTextView.setTextColor(activity.getResources().getColor(R.color.text_white));
        messageTextView.setTextSize(20);
        FloatDialogs.scrollDelay = 50;
        layout.setBackgroundColor(Color.parseColor("#393C57"));
        layout.setAlpha(1f);
        // Reads the size back in pixels, so this line must come after setTextSize. At density 3,
        // 20 sp is 60 px and the bar goes to 60, which TextSizeSeekListener turns back into
        // (int)(60 / 3 + 0.5) = 20 sp.
        textSizeBar.setProgress((int) messageTextView.getTextSize());
        // Progress 50 fits the delay, because ScrollSpeedSeekListener sets delay = 100 - 50 = 50.
        speedBar.setProgress(FloatDialogs.scrollDelay);
        alphaBar.setProgress(100);
        // The labels take the bars' progress as it was stored, which a bar limits to its own
        // range.
        textSizeText.setText(String.valueOf(textSizeBar.getProgress()));
        speedText.setText(String.valueOf(speedBar.getProgress()));
        alphaText.setText(String.valueOf(alphaBar.getProgress()));
    }
}
