/*
 * A plain WebView subclass; the two-argument constructor is the one used when it is inflated from
 * a layout.
 */
package com.selsaria.tici.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The document screen's web view.
 */
public class CustomWebView extends WebView {
    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
