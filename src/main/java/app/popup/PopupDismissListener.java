/*
 * On dismiss, runs the dim popup's fade-out so the window alpha animates from 0.5 back to 1.
 */
package app.popup;

import android.widget.PopupWindow;

public class PopupDismissListener implements PopupWindow.OnDismissListener {
    private final BackgroundDimPopup dimPopup;

    public PopupDismissListener(BackgroundDimPopup popup) {
        this.dimPopup = popup;
    }

    @Override
    public void onDismiss() {
        dimPopup.fadeBackground(false);
    }
}
