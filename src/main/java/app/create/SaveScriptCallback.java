/*
 * Once the user enters text in the dialog, saves the view model's input as a script for the given
 * account, clears the input and shows a confirmation toast.
 */
package app.create;

import android.view.View;

import com.selsaria.tici.create.CreateVM;
import com.selsaria.tici.data.ScriptBean;

import localstore.AppUtils;
import app.download.FloatDialogs;
import app.download.ToastUtils;

public class SaveScriptCallback implements FloatDialogs.TextCallback {
    public final CreateVM vm;
    public final View view;
    public final String account;

    public SaveScriptCallback(CreateVM vm, View view, String account) {
        this.vm = vm;
        this.view = view;
        this.account = account;
    }

    @Override
    public void onTextEntered(String text) {
        long time = System.currentTimeMillis();
        // One timestamp is passed both raw and formatted by AppUtils.formatDate, and the input's
        // length is passed as a string; inputText must hold a non-null value here.
        AppUtils.saveScript(view.getContext(), new ScriptBean(time, account, "", text, vm.inputText.getValue(), vm.inputText.getValue().length() + "", AppUtils.formatDate(time), 1));
        vm.inputText.setValue("");
        ToastUtils.show(view.getContext(), "保存成功");
    }
}
