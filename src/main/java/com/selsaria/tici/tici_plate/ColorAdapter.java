/*
 * Recycler adapter that paints each item's color cell with that item's color string.
 */
package com.selsaria.tici.tici_plate;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsaria.tici.R;

public class ColorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public ColorAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, String item) {
        // Color.parseColor throws IllegalArgumentException on strings it cannot parse, such as
        // "#12345", so every item must be a valid color.
        baseViewHolder.setBackgroundColor(R.id.item_color_view, Color.parseColor(item));
    }
}
