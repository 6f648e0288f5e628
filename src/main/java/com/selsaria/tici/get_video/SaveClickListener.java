/*
 * Starts saving a video: a click asks for external storage write and read permissions, and the
 * result goes to SavePermissionCallback, which reads this listener's activity and url.
 */
package com.selsaria.tici.get_video;

import android.Manifest;
import android.view.View;

import permission.PermissionHelper;

public class SaveClickListener implements View.OnClickListener {

    public final GetVideoActivity activity;
    public final String url;

    public SaveClickListener(GetVideoActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        PermissionHelper.request(activity, new SavePermissionCallback(this), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

}
