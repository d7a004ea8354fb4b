/*
 * Shows a web page in a full-screen WebView. The page address comes in as the "tocUrl" intent
 * extra, and a close image finishes the activity.
 */
package com.daldalio.activities;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.daldalio.R;
import com.daldalio.databinding.ActivityTermsAndPrivacyBinding;

public class TermsAndPrivacyActivity extends AppCompatActivity {
    String tocUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTermsAndPrivacyBinding binding = DataBindingUtil.setContentView(TermsAndPrivacyActivity.this, R.layout.activity_terms_and_privacy);
        tocUrl = getIntent().getStringExtra("tocUrl");

        binding.imgCloseTOC.setOnClickListener(v -> finish());

        Log.e("TOC_URL", tocUrl + "");
        // getStringExtra returns null when the caller sent no "tocUrl". In that case nothing is
        // loaded and the WebView stays blank.
        if (tocUrl != null) {
            binding.mWebView.loadUrl(tocUrl);
            binding.mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Links tapped inside the page are loaded into this same WebView.
                    view.loadUrl(request.getUrl().toString());
                    return false;
                }
            });
        }
    }
}
