package com.selsaria.tici.advise;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsaria.tici.R;

import d.d.a.b_2;

/**
 * Items are strings: either the placeholder drawable id as text, or a photo reference passed to
 * b_2.
 */
public class AdvisePhotoAdapter extends BaseQuickAdapter {
    public final Context context;

    public AdvisePhotoAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, final Object item) {
        String photo = (String) item;
        // The placeholder row shows the add icon with delete hidden. Other rows show delete and
        // load the photo into the same ImageView.
        if (photo.equals(String.valueOf(R.drawable.ico_add_photo))) {
            helper.setImageResource(R.id.add_photo_iv, R.drawable.ico_add_photo)
                    .setVisible(R.id.delete_iv, false);
        } else {
            helper.setVisible(R.id.delete_iv, true);
            b_2.d(context)
                    .n(photo)
                    .j(2131558402)
                    .f(2131558402)
                    .b()
                    .y(((ImageView) helper.getView(R.id.add_photo_iv)));
        }
    }
}
