/*
 * Binds each string of a list popup into the R.id.item_text view of the row layout passed to the
 * constructor, one row per list entry.
 */
package com.selsaria.tici.utils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsaria.tici.R;

/**
 * One text row per entry of a list popup (FloatDialogs.showListPopup).
 */
public class ScriptSettingAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ScriptSettingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.item_text, item);
    }
}
