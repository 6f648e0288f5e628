/*
 * Opens a server document. It puts the "title" extra into the view model, observes content and
 * loads it as HTML, closes on finishEvent, and asks the view model for the document with the "id"
 * extra.
 */
package com.selsaria.tici.webview;

import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseActivity;
import com.selsaria.tici.databinding.ActivityWebviewBinding;

/**
 * Shows the document whose id arrives in the "id" extra ("title" is shown until it loads).
 */
public class WebViewActivity extends BaseActivity<WebViewVM, ActivityWebviewBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initView() {
        binding.setViewModel(viewModel);
        viewModel.title.setValue(getIntent().getStringExtra("title"));
        viewModel.finishEvent.observe(this, v -> {
            if (v) {
                finish();
            }
        });
        viewModel.content.observe(this, html -> {
            // content starts null, so only a received document is loaded.
            if (html != null) {
                binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            }
        });
        viewModel.loadDocument(getIntent().getStringExtra("id"));
    }
}
