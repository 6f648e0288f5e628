/*
 * Draws each photo slot. The entry matching the placeholder id text shows the add icon with the
 * delete icon hidden. Any other entry is loaded by Glide into the same image view, center-cropped,
 * with the delete icon shown.
 */
package com.selsaria.tici.advise;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsaria.tici.R;

import com.bumptech.glide.Glide;

/**
 * Items are strings: either the placeholder drawable id as text, or a photo reference passed to
 * Glide.
 */
public class AdvisePhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public final Context context;

    public AdvisePhotoAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, final String photo) {
        // The placeholder is recognised by its drawable id as a string, so its entry must be
        // written with String.valueOf of that id.
        if (photo.equals(String.valueOf(R.drawable.ico_add_photo))) {
            helper.setImageResource(R.id.add_photo_iv, R.drawable.ico_add_photo)
                    .setVisible(R.id.delete_iv, false);
        } else {
            helper.setVisible(R.id.delete_iv, true);
            // Glide loads asynchronously; the fixed placeholder and error image shows while
            // loading or if loading fails.
            Glide.with(context)
                    .load(photo)
                    .placeholder(2131558402)
                    .error(2131558402)
                    .centerCrop()
                    .into(((ImageView) helper.getView(R.id.add_photo_iv)));
        }
    }
}
