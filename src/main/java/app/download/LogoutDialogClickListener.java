/*
 * Confirm-button handler that runs its ConfirmCallback and only then closes the dialog. If
 * onConfirm throws, dismiss is never reached and the dialog stays open.
 */
package app.download;

import android.app.Dialog;
import android.view.View;

/**
 * The confirm button of a notice dialog: runs the action, then closes the dialog.
 */
public class LogoutDialogClickListener implements View.OnClickListener {
    private final FloatDialogs.ConfirmCallback action;
    private final Dialog dialog;

    public LogoutDialogClickListener(FloatDialogs.ConfirmCallback action, Dialog dialog) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        action.onConfirm();
        dialog.dismiss();
    }
}
