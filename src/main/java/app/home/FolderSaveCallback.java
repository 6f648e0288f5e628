/*
 * Saves a new folder named by the text the user enters, tagged with the stored account and the
 * current time, then signals the view model that saving is done.
 */
package app.home;

import android.text.TextUtils;
import android.view.View;

import com.selsaria.tici.data.FolderBean;
import com.selsaria.tici.data.UserInfoBean;
import com.selsaria.tici.home.HomeVM;

import app.download.FloatDialogs;
import localstore.AppUtils;
import jsonhelper.JsonUtils;

public class FolderSaveCallback implements FloatDialogs.TextCallback {
    public final HomeVM vm;
    public final View view;

    public FolderSaveCallback(HomeVM vm, View view) {
        this.vm = vm;
        this.view = view;
    }

    @Override
    public void onTextEntered(String text) {
        long time = System.currentTimeMillis();
        String userInfoString = vm.preferences.getString("userInfo", "");
        // The account stays empty when no userInfo is stored. Otherwise it is read from the string
        // parsed by JsonUtils.fromJson.
        String account = "";
        if (!TextUtils.isEmpty(userInfoString)) {
            UserInfoBean.DataDTO dto = JsonUtils.fromJson(userInfoString, UserInfoBean.DataDTO.class);
            account = dto.getAccount();
        }
        // The same timestamp is passed raw and as formatted by AppUtils.formatDate.
        AppUtils.saveFolder(view.getContext(),
                new FolderBean(time, account,
                        text, AppUtils.formatDate(time), 1));
        // saveDoneEvent is set only after saveFolder returns, so its observers run after that
        // call.
        vm.saveDoneEvent.setValue(true);
    }
}
