/*
 * Confirm callback that deletes the cache and then measures it again, so the size published to
 * vm.cacheSize is what is left after the deletion.
 */
package app.setting.actions;

import com.selsaria.tici.setting.SettingVM;

import localstore.AppUtils;
import app.download.FloatDialogs;

/**
 * Confirmed cache clearing: deletes the app's cache and shows the new cache size.
 */
public class ClearCacheAction implements FloatDialogs.ConfirmCallback {
    private final SettingVM vm;

    public ClearCacheAction(SettingVM vm) {
        this.vm = vm;
    }

    @Override
    public void onConfirm() {
        AppUtils.clearCache(vm.context);
        vm.cacheSize.setValue(AppUtils.getCacheSize(vm.context));
    }
}
