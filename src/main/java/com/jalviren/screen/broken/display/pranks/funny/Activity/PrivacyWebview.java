/*
 * Shows the privacy page bundled in the app's assets inside a WebView, with a back button that
 * closes the screen.
 */
package com.jalviren.screen.broken.display.pranks.funny.Activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalviren.screen.broken.display.pranks.funny.HelperResizer;
import com.jalviren.screen.broken.display.pranks.funny.Utils.BaseActivity;
import com.jalviren.screen.broken.display.pranks.funny.databinding.ActivityPrivacyWebviewBinding;

public class PrivacyWebview extends BaseActivity {
    ActivityPrivacyWebviewBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityPrivacyWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSize();

        binding.back.setOnClickListener(view -> finish());
        loadWebView();
    }

    private void setSize() {
        HelperResizer.setSize(binding.back, 72, 72, true);
    }

    public void loadWebView() {

        // Loads the local asset page; setting a WebViewClient keeps link navigation inside this
        // WebView instead of handing it to a browser, and onPageFinished only passes through to
        // the default.
        binding.webView.loadUrl("file:///android_asset/privacy.html");
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

    }

}
