/*
 * Inflates a layout into a full-width PopupWindow and animates the host window's alpha between 1
 * and 0.5 to dim or restore the screen behind it. PopupDismissListener calls fadeBackground(false)
 * on dismiss. context must be an Activity, because its window is obtained by casting.
 */
package app.popup;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;

/**
 * 带窗口透明度渐变效果的弹窗
 */
public class BackgroundDimPopup {
    public Context context;
    public PopupWindow popupWindow;
    public View contentView;

    public BackgroundDimPopup(Context context, @LayoutRes int layoutId) {
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        // Width matches the parent and height wraps the content; inflate gets no parent, so the
        // layout root's own layout params are not applied.
        popupWindow = new PopupWindow(contentView, MATCH_PARENT, WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }


    /*
     * 窗口透明度渐变事件
     * */
    public void fadeBackground(final boolean fadeIn) {
        final Window window = ((Activity) context).getWindow();
        final WindowManager.LayoutParams attributes = window.getAttributes();
        window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Each call first sets alpha to 1, and the first animator update then moves it to the
        // start value, which is 1 for fade-in and 0.5 for fade-out.
        attributes.alpha = 1f;
        window.setAttributes(attributes);

        ValueAnimator valueAnimator = fadeIn ? ValueAnimator.ofFloat(1, 0.5f) : ValueAnimator.ofFloat(0.5f, 1);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            public void onAnimationUpdate(ValueAnimator animator) {
                float alpha = (float) animator.getAnimatedValue();
                attributes.alpha = alpha;
                window.setAttributes(attributes);
            }
        });
        valueAnimator.start();
    }

}
