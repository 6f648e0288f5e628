/*
 * Keeps the header and web view that a subclass passes in when it is built, and the WebViewVM the
 * layout binds to. The subclass stores the model in setViewModel and schedules the rebind that
 * reads it.
 */
package com.selsaria.tici.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsaria.tici.webview.WebViewVM;
import com.selsaria.tici.widget.CustomWebView;

/**
 * Base binding for the document screen: the header and the web view, plus the bound WebViewVM.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final CustomWebView webView;

    @Bindable
    public WebViewVM mViewModel;

    public ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout headerLayout, CustomWebView webView) {
        // Both fields are final, so the views stay fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable WebViewVM viewModel);
}
