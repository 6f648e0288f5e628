/*
 * Handles the two-way choice offered when a script's item button is tapped. Index 0 shows the
 * script text in a floating window and sends the app's task to the back. Index 1 opens
 * TiciPlateActivity with the text in its "info" extra.
 */
package com.selsaria.tici.folder_item;

import android.content.Intent;

import com.selsaria.tici.data.ScriptBean;
import com.selsaria.tici.tici_plate.TiciPlateActivity;

import app.download.FloatDialogs;

import floatwindow.FloatPermissionManager;

public class FloatingOptionListener implements FloatDialogs.ChoiceCallback {
    public final ScriptItemChildClickListener listener;
    public final ScriptBean bean;

    public FloatingOptionListener(ScriptItemChildClickListener scriptItemChildClickListener, ScriptBean bean) {
        this.listener = scriptItemChildClickListener;
        this.bean = bean;
    }

    @Override
    public void onChoice(int index) {

        // Any index other than 0 or 1 does nothing.
        switch (index) {
            case 0:
                FloatPermissionManager manager = FloatPermissionManager.getInstance();
                // The overlay is shown only when FloatPermissionManager reports the permission;
                // otherwise it opens the system screen that grants it.
                if (manager.checkPermission(listener.activity)) {
                    FloatDialogs.showFloatWindow(listener.activity, bean.getInfo());
                    // The task moves to the back only after the window is shown, so nothing moves
                    // when the permission check fails.
                    listener.activity.moveTaskToBack(true);
                }

                break;
            case 1:
                Intent intent = new Intent(listener.activity, TiciPlateActivity.class);
                intent.putExtra("info", bean.getInfo());
                listener.activity.startActivity(intent);
                break;
        }
    }
}
