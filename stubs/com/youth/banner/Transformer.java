package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the banner library's (1.x) page animations. Default is the plain slide.
 */
public class Transformer implements ViewPager.PageTransformer {
    public static final Transformer Default = new Transformer();

    @Override
    public void transformPage(View page, float position) {
    }
}
