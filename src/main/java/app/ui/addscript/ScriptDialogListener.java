/*
 * Handles the choice in the add-script save dialog. Index 0 saves the script and then finishes the
 * activity, index 1 finishes without saving, and any other index does nothing.
 */
package app.ui.addscript;

import com.selsaria.tici.add_script.AddScriptActivity;

import app.download.FloatDialogs;

/**
 * 保存弹窗状态
 */
public class ScriptDialogListener implements FloatDialogs.IndexCallback {

    public final AddScriptActivity.AddScriptActivityCallback handler;

    public ScriptDialogListener(AddScriptActivity.AddScriptActivityCallback handler) {
        this.handler = handler;
    }

    @Override
    public void onIndexSelected(int index) {
        switch (index) {
            case 0:
                // 保存项目
                AddScriptActivity.saveScript(handler.activity);
                handler.activity.finish();

                break;
            case 1:
                // 不保存项目
                handler.activity.finish();
                break;
        }
    }

}
