/*
 * Watches the save result on the add-script screen: true shows a saved toast and closes the
 * activity, false does nothing. The activity is checked for null first.
 */
package app.ui.addscript;

import androidx.lifecycle.Observer;

import com.selsaria.tici.add_script.AddScriptActivity;

import app.download.ToastUtils;

import java.util.Objects;

/**
 * 添加脚本保存成功
 */
public final class SaveObserver implements Observer<Boolean> {

    public final AddScriptActivity activity;

    public SaveObserver(AddScriptActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean res) {
        Objects.requireNonNull(activity);
        if (res) {
            ToastUtils.showToast(activity, "保存成功");
            activity.finish();
        }
    }

}
