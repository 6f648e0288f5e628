/*
 * Click handler that plays a picked video. A custom play callback set in PictureSelectionConfig
 * takes precedence; without one, the built-in video player activity is opened.
 */
package app.picker.preview;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnVideoSelectedPlayCallback;
import com.luck.picture.lib.tools.JumpUtils;

/**
 * 视频播放
 */
public final class VideoPlayClickListener implements View.OnClickListener {

    public final LocalMedia media;
    public final String videoPath;
    public final ViewGroup container;

    public VideoPlayClickListener(LocalMedia media, String videoPath, ViewGroup container) {
        this.media = media;
        this.videoPath = videoPath;
        this.container = container;
    }

    @Override
    public final void onClick(View view) {
        // The static callback is read at click time, so a callback registered after this listener
        // was created still applies.
        OnVideoSelectedPlayCallback<LocalMedia> customVideoPlayCallback = PictureSelectionConfig.customVideoPlayCallback;
        if (customVideoPlayCallback != null) {
            customVideoPlayCallback.startPlayVideo(media);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isExternalPreviewVideo", true);
            bundle.putString("videoPath", videoPath);
            // The container's context launches the player with PREVIEW_VIDEO_CODE as the request
            // code, and the flag and path go in as extras.
            JumpUtils.startPictureVideoPlayActivity(container.getContext(), bundle, PictureConfig.PREVIEW_VIDEO_CODE);
        }
    }


}
