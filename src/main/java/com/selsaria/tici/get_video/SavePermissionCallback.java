/*
 * Acts on the storage permission result for a video save: a denial shows a toast saying the
 * permission is needed, and a grant shows a toast and downloads the listener's url on a new
 * thread.
 */
package com.selsaria.tici.get_video;

import app.download.DownloadTask;
import app.download.ToastUtils;
import permission.callback.PermissionCallback;

public class SavePermissionCallback implements PermissionCallback {

    public final SaveClickListener saveClickListener;

    public SavePermissionCallback(SaveClickListener saveClickListener) {
        this.saveClickListener = saveClickListener;
    }

    @Override
    public void onDenied() {
        ToastUtils.show(saveClickListener.activity, "保存视频需要SD卡读写权限");
    }

    @Override
    public void onGranted() {
        ToastUtils.show(saveClickListener.activity, "开始保存，请稍后");
        // The file name is the current time in milliseconds plus .mp4, e.g. 1234567890123.mp4, so
        // saves started in different milliseconds get different names.
        new Thread(new DownloadTask(saveClickListener.activity, saveClickListener.url, System.currentTimeMillis() + ".mp4")).start();
    }

}
