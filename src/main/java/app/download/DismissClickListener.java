/*
 * Click handler bound to one dialog when it is built; every click dismisses that dialog, whichever
 * view was tapped.
 */
package app.download;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the given dialog.
 */
public class DismissClickListener implements View.OnClickListener {
    private final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
