package app.ui.advise;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.selsaria.tici.R;
import com.selsaria.tici.advise.AdviseActivity;

import app.download.ImageEngineProvider;

import java.util.Objects;

/**
 * 反馈界面图片点击
 */
public class AdviseChildClickListener implements OnItemChildClickListener {
    public final AdviseActivity activity;

    public AdviseChildClickListener(AdviseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // delete_iv removes the tapped photo, and add_photo_iv opens the picker for that slot.
        // Other view ids are ignored.
        switch (view.getId()) {
            case R.id.delete_iv:
                activity.photoList.remove(position);
                // The add-image placeholder is stored as the string form of its resource id. It is
                // re-added only below spanCount and when absent, so at most one exists. With
                // spanCount 4, removing d from [a, b, c, d] gives [a, b, c, +].
                if (activity.photoList.size() < activity.spanCount && !activity.photoList.contains(String.valueOf(R.drawable.ico_add_photo))) {
                    activity.photoList.add(String.valueOf(R.drawable.ico_add_photo));
                }
                activity.photoAdapter.notifyDataSetChanged();
                break;
            case R.id.add_photo_iv:
                Objects.requireNonNull(activity);
                // Allows multiple picks, up to spanCount. The tapped position is passed on so that
                // a single pick replaces that slot.
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .maxSelectNum(activity.spanCount)
                        .imageEngine(ImageEngineProvider.getInstance())
                        .isCompress(true)
                        .isPreviewImage(true)
                        .isCamera(false)
                        .minimumCompressSize(500)
                        .forResult(new AdvisePictureCallback(activity, position));
                break;
        }
    }
}
