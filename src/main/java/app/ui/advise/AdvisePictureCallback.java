/*
 * Receives images picked from the gallery for the feedback form and writes their paths into the
 * activity's photo list. Before Android Q the plain path is used, and from Q onward the Android Q
 * path is used. Picking more than one image replaces the whole list, while a single pick replaces
 * the slot at position.
 */
package app.ui.advise;

import android.os.Build;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.selsaria.tici.R;
import com.selsaria.tici.advise.AdviseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择相册图片
 */
public class AdvisePictureCallback implements OnResultCallbackListener<LocalMedia> {
    public final AdviseActivity activity;
    public final int position;

    public AdvisePictureCallback(AdviseActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        List<String> photos = new ArrayList<>();
        for (LocalMedia file : result) {
            String path;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                path = file.getPath();
            } else {
                path = file.getAndroidQToPath();
            }
            photos.add(path);
        }
        // With spanCount 4, picking one image at position 2 of [a, b, +] gives [a, b, x], and the
        // placeholder is then re-added to give [a, b, x, +].
        if (photos.size() > 1) {
            activity.photoList.clear();
            activity.photoList.addAll(photos);
        } else {
            activity.photoList.set(position, photos.get(0));
        }
        if (activity.photoList.size() < activity.spanCount && !activity.photoList.contains(String.valueOf(R.drawable.ico_add_photo))) {
            activity.photoList.add(String.valueOf(R.drawable.ico_add_photo));
        }
        activity.photoAdapter.setList(activity.photoList);
    }

    @Override
    public void onCancel() {

    }
}
