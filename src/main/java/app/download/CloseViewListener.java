/*
 * Removes one given view from its window manager when clicked. The list and settings overlays
 * opened from the floating text window use it for their close buttons.
 */
package app.download;

import android.view.View;
import android.view.WindowManager;

/*关闭按钮监听器*/
public final class CloseViewListener implements View.OnClickListener {
    public final WindowManager windowManager;
    public final View floatingView;

    public CloseViewListener(final WindowManager windowManager, final View floatingView) {
        this.windowManager = windowManager;
        this.floatingView = floatingView;
    }

    @Override
    public void onClick(final View v) {
        windowManager.removeView(floatingView);
    }
}
